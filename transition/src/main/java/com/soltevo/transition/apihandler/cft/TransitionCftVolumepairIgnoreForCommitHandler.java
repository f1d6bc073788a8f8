/*
 * Sets the ignore-for-commit flag on one 7-Mode volume. After loading the project as a check, it
 * parses the requested value and passes TransitionCftVolumeMappingUtil.change7ModeVolume a lambda
 * that writes the flag on the volume found by host and source volume name.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForCommitResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-volumepair-ignore-for-commit: sets the ignore-for-commit flag of a volume pair of
 * a copy-free project.
 */
public class TransitionCftVolumepairIgnoreForCommitHandler implements
        APIHandler<TransitionCftVolumepairIgnoreForCommitRequest, TransitionCftVolumepairIgnoreForCommitResponse> {

    @Override
    public TransitionCftVolumepairIgnoreForCommitResponse handleRequest(
            final TransitionCftVolumepairIgnoreForCommitRequest request) {
        try {
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // Boolean.valueOf gives true only for "true" in any letter case. "yes", "1" or null
            // all give false, so a mistyped value sets the flag to false instead of failing.
            final Boolean ignore = Boolean.valueOf(request.getIgnoreValue());
            // The lambda captures ignore, and the volume to change is picked inside
            // change7ModeVolume.
            TransitionCftVolumeMappingUtil.change7ModeVolume(request.getProjectName(), request.getFiler7ModeHostName(),
                    request.getSourceVolumeName(), volume -> volume.setIgnoreForCommit(ignore));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftVolumepairIgnoreForCommitResponse();
    }
}
