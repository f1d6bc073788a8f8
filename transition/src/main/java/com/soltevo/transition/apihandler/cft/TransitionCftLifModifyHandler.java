/*
 * Changes a data LIF of a target SVM of a copy-free project. The project is checked first, the new
 * values are passed in as a whole LifInfo, and the call answers with the same localized saved
 * message used by add.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftLifModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifModifyResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.LifInfo;

/**
 * transition-cft-lif-modify: changes a data LIF of a target SVM of a copy-free project.
 */
public class TransitionCftLifModifyHandler
        implements APIHandler<TransitionCftLifModifyRequest, TransitionCftLifModifyResponse> {

    @Override
    public TransitionCftLifModifyResponse handleRequest(final TransitionCftLifModifyRequest request) {
        try {
            // Looked up only so that an unknown project name fails early, before any LIF is
            // changed.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // The LifInfo is built with the same argument order and the same false flag as in the
            // add handler. modifyLifInfo receives the full object rather than single fields.
            TransitionCftLifMappingUtil.modifyLifInfo(request.getProjectName(), new LifInfo(request.getIpAddress(),
                    request.getNetmask(), request.getDefaultGateway(), request.getHomeNode(), request.getHomePort(), false,
                    request.getSvmName()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // The success message is identical to the add handler's, filled with address, SVM and
        // project.
        return new TransitionCftLifModifyResponse().withResponse(
                MsgKey.CFT_LIF_SAVED.localize(request.getIpAddress(), request.getSvmName(), request.getProjectName()));
    }
}
