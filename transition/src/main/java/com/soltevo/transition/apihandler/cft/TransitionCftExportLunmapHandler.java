/*
 * Copies the recorded LUN mapping of one SVM of a copy-free project to the request's file path. On
 * success it answers with a localized message naming the SVM, project and path. Tool errors and
 * file errors are mapped to API errors separately.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.cft.TransitionCftExportLunmapRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftExportLunmapResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCftExportLunmapUtil;
import com.soltevo.transition.common.exception.TransitionException;

import java.io.IOException;

/**
 * transition-cft-export-lunmap: copies the LUN mapping that the collection of an SVM's 7-Mode source
 * recorded to the file the caller names.
 */
public class TransitionCftExportLunmapHandler
        implements APIHandler<TransitionCftExportLunmapRequest, TransitionCftExportLunmapResponse> {

    @Override
    public TransitionCftExportLunmapResponse handleRequest(final TransitionCftExportLunmapRequest request) {
        try {
            // No separate project lookup is done here; the project name goes straight to
            // getLunmapFile, and its return value is not used.
            TransitionCftExportLunmapUtil.getLunmapFile(request.getProjectName(), request.getFilePath(),
                    request.getSvmName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        } catch (IOException e) {
            // File errors become E_INTERNAL_ERROR carrying the IOException's message, while
            // TransitionException keeps its own mapping through the shared helper.
            throw new ApiExecutionException(ErrorEnum.E_INTERNAL_ERROR.getCode(), e.getMessage(), e);
        }
        // The message is built only after the copy finished without an exception. Its arguments
        // are SVM, project and path, in that order.
        return new TransitionCftExportLunmapResponse().withResponse(MsgKey.CFT_LUN_MAP_EXPORTED.localize(
                request.getSvmName(), request.getProjectName(), request.getFilePath()));
    }
}
