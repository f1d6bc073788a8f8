/*
 * Adds a data LIF to a target SVM of a copy-free project. The LIF is built from the request's
 * address, netmask, gateway, home node and port. The call answers with a localized saved message
 * or reports failures as API errors.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftLifAddRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftLifAddResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftLifMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.LifInfo;

/**
 * transition-cft-lif-add: adds a data LIF to a target SVM of a copy-free project.
 */
public class TransitionCftLifAddHandler
        implements APIHandler<TransitionCftLifAddRequest, TransitionCftLifAddResponse> {

    @Override
    public TransitionCftLifAddResponse handleRequest(final TransitionCftLifAddRequest request) {
        try {
            // Looked up only so that an unknown project name fails early, before the LIF is
            // stored.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // The constructor takes address, netmask, gateway, home node, home port, a flag and
            // the SVM name, in that order. The flag is always false here, as in the modify
            // handler.
            TransitionCftLifMappingUtil.addLifInfo(request.getProjectName(), new LifInfo(request.getIpAddress(),
                    request.getNetmask(), request.getDefaultGateway(), request.getHomeNode(), request.getHomePort(), false,
                    request.getSvmName()));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // Uses the same CFT_LIF_SAVED message as modify, filled with address, SVM and project in
        // that order.
        return new TransitionCftLifAddResponse().withResponse(
                MsgKey.CFT_LIF_SAVED.localize(request.getIpAddress(), request.getSvmName(), request.getProjectName()));
    }
}
