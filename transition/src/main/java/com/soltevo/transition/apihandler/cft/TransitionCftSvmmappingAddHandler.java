/*
 * Records the target SVM for one vFiler by loading the project and calling its setSVMMapping with
 * the 7-Mode host, vFiler, SVM name and SVM type. It then answers with a localized confirmation
 * message.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingAddResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

/**
 * transition-cft-svmmapping-add: maps a vFiler of a 7-Mode controller of a copy-free project to
 * its target SVM.
 */
public class TransitionCftSvmmappingAddHandler
        implements APIHandler<TransitionCftSvmmappingAddRequest, TransitionCftSvmmappingAddResponse> {

    @Override
    public TransitionCftSvmmappingAddResponse handleRequest(final TransitionCftSvmmappingAddRequest request) {
        try {
            // The SVM type arrives as its CLI text and is turned into a ResourceStatusEnum by
            // getEnumFromCliValue before the mapping is stored.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName()).setSVMMapping(
                    request.getFiler7ModeHostName(), request.getVfilerName(), request.getSvmName(),
                    ResourceStatusEnum.getEnumFromCliValue(request.getSvmType()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // The message is built only after the mapping has succeeded, with its arguments in the
        // order vFiler, host, SVM, project. The modify handler sends the same message.
        return new TransitionCftSvmmappingAddResponse().withResponse(MsgKey.CFT_SVM_MAPPED.localize(request.getVfilerName(),
                request.getFiler7ModeHostName(), request.getSvmName(), request.getProjectName()));
    }
}
