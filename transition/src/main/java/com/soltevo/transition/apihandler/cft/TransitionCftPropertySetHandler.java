/*
 * Sets one property to the requested value on the SVMs chosen by CftPropertySvms.of, which takes
 * the same project, SVM and apply-to-all inputs as the reset handler.
 * TransitionCftPropertyUtil.setProperty is called once per SVM.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftPropertySetRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPropertySetResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCftPropertyUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-property-set: sets a property of an SVM of a copy-free project (or of all its
 * mapped SVMs).
 */
public class TransitionCftPropertySetHandler
        implements APIHandler<TransitionCftPropertySetRequest, TransitionCftPropertySetResponse> {

    @Override
    public TransitionCftPropertySetResponse handleRequest(final TransitionCftPropertySetRequest request) {
        try {
            // A failure on one SVM stops the loop and leaves later SVMs untouched, and this
            // handler does not undo the earlier ones. The caller then gets an API error instead of
            // the empty response.
            for (String svm : CftPropertySvms.of(request.getProjectName(), request.getSvmName(),
                    request.isApplyToAllMappedSvm())) {
                TransitionCftPropertyUtil.setProperty(request.getProjectName(), svm, request.getPropertyName(),
                        request.getPropertyValue());
            }
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftPropertySetResponse();
    }
}
