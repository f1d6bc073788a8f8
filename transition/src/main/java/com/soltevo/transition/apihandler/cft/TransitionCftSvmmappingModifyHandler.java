/*
 * Changes the SVM of a vFiler that already has one. It loads the project, asks
 * TransitionCftSVMMappingUtil for the current mapping of that host and vFiler, and refuses with an
 * E_NO_ENTRY error if there is none. Otherwise it stores the new SVM and type exactly as the add
 * handler does.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftSvmmappingModifyResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftSVMMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * transition-cft-svmmapping-modify: maps a vFiler of a copy-free project that is mapped already to
 * another SVM.
 */
public class TransitionCftSvmmappingModifyHandler
        implements APIHandler<TransitionCftSvmmappingModifyRequest, TransitionCftSvmmappingModifyResponse> {

    @Override
    public TransitionCftSvmmappingModifyResponse handleRequest(final TransitionCftSvmmappingModifyRequest request) {
        try {
            final TransitionCFTProject project = TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // This existence check is the only step the add handler lacks; both then call
            // setSVMMapping with the same arguments.
            if (TransitionCftSVMMappingUtil.getMappedSVMFor7ModeSource(request.getProjectName(),
                    request.getFiler7ModeHostName(), request.getVfilerName()) == null) {
                // The error message names the vFiler, host and project, so the caller can see
                // which mapping was absent.
                throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY, MsgKey.CFT_SVM_MAPPING_NOT_FOUND
                        .localize(request.getVfilerName(), request.getFiler7ModeHostName(), request.getProjectName()));
            }
            // The project loaded before the check is reused, so it is looked up only once per
            // request.
            project.setSVMMapping(request.getFiler7ModeHostName(), request.getVfilerName(), request.getSvmName(),
                    ResourceStatusEnum.getEnumFromCliValue(request.getSvmType()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftSvmmappingModifyResponse().withResponse(MsgKey.CFT_SVM_MAPPED.localize(request.getVfilerName(),
                request.getFiler7ModeHostName(), request.getSvmName(), request.getProjectName()));
    }
}
