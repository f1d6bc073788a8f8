/*
 * Renames the target of one volume pair. After the project lookup,
 * TransitionCftVolumeMappingUtil.modifyTargetVolumeName sets the cluster-side name for the 7-Mode
 * volume found by host and source name, and a localized CFT_VOLUME_PAIR_SAVED message confirms it.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairModifyRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairModifyResponse;
import com.soltevo.transition.apihandler.MsgKey;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-volumepair-modify: gives a 7-Mode volume of a copy-free project another name on
 * the cluster.
 */
public class TransitionCftVolumepairModifyHandler
        implements APIHandler<TransitionCftVolumepairModifyRequest, TransitionCftVolumepairModifyResponse> {

    @Override
    public TransitionCftVolumepairModifyResponse handleRequest(final TransitionCftVolumepairModifyRequest request) {
        try {
            // The project is loaded only as a check and its result is unused, so a lookup failure
            // stops the request before the rename.
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            TransitionCftVolumeMappingUtil.modifyTargetVolumeName(request.getProjectName(),
                    request.getFiler7ModeHostName(), request.getSourceVolumeName(), request.getTargetVolumeName());
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // The confirmation is sent only if the rename did not throw; its arguments run source
        // volume, host, target volume, project.
        return new TransitionCftVolumepairModifyResponse().withResponse(MsgKey.CFT_VOLUME_PAIR_SAVED.localize(
                request.getSourceVolumeName(), request.getFiler7ModeHostName(), request.getTargetVolumeName(),
                request.getProjectName()));
    }
}
