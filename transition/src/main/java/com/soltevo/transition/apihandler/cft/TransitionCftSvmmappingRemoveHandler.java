/*
 * Removes one vFiler's SVM mapping by loading the project and calling removeSVMMapping with the
 * 7-Mode host and vFiler name. A TransitionException from either call becomes an API error, and
 * the empty response is returned only on success.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingRemoveRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingRemoveResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-svmmapping-remove: takes a vFiler's SVM mapping out of a copy-free project.
 */
public class TransitionCftSvmmappingRemoveHandler
        implements APIHandler<TransitionCftSvmmappingRemoveRequest, TransitionCftSvmmappingRemoveResponse> {

    @Override
    public TransitionCftSvmmappingRemoveResponse handleRequest(final TransitionCftSvmmappingRemoveRequest request) {
        try {
            // Unlike modify, no existence check is made here; what happens for a vFiler without a
            // mapping is left to removeSVMMapping.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName())
                    .removeSVMMapping(request.getFiler7ModeHostName(), request.getVfilerName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftSvmmappingRemoveResponse();
    }
}
