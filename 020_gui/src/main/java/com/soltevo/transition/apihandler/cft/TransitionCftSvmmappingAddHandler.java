package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-svmmapping-add: maps a vFiler of a 7-Mode controller of a copy-free project to
 * its target SVM.
 */
public class TransitionCftSvmmappingAddHandler
        implements APIHandler<TransitionCftSvmmappingAddRequest, TransitionCftSvmmappingAddResponse> {

    @Override
    public TransitionCftSvmmappingAddResponse handleRequest(final TransitionCftSvmmappingAddRequest request) {
        try {
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            TransitionCftSVMMappingUtil.addSVMMapping(request.getProjectName(), request.getFiler7ModeHostName(),
                    request.getVfilerName(), request.getSvmName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftSvmmappingAddResponse();
    }
}
