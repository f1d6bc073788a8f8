/*
 * Removes a data LIF from a target SVM of a copy-free project, identified by SVM name and IP
 * address, after checking that the project exists.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftLifRemoveRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifRemoveResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-lif-remove: takes a data LIF out of a target SVM of a copy-free project.
 */
public class TransitionCftLifRemoveHandler
        implements APIHandler<TransitionCftLifRemoveRequest, TransitionCftLifRemoveResponse> {

    @Override
    public TransitionCftLifRemoveResponse handleRequest(final TransitionCftLifRemoveRequest request) {
        try {
            // Looked up only so that an unknown project name fails early; the returned project is
            // not used.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // The LIF is named by SVM and IP address together; no other request field is read.
            TransitionCftLifMappingUtil.removeLifInfo(request.getProjectName(), request.getSvmName(),
                    request.getIpAddress());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // Unlike add and modify, success returns an empty response with no message.
        return new TransitionCftLifRemoveResponse();
    }
}
