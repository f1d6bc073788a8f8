/*
 * Sets the ignore-for-transition flag on one 7-Mode volume the same way the commit variant does.
 * The project is loaded as a check, the value is parsed, and change7ModeVolume applies a lambda
 * calling setIgnoreForTransition to the volume found by host and source name.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForTransitionRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVolumepairIgnoreForTransitionResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * transition-cft-volumepair-ignore-for-transition: sets the ignore-for-transition flag of a volume pair of
 * a copy-free project.
 */
public class TransitionCftVolumepairIgnoreForTransitionHandler implements
        APIHandler<TransitionCftVolumepairIgnoreForTransitionRequest, TransitionCftVolumepairIgnoreForTransitionResponse> {

    @Override
    public TransitionCftVolumepairIgnoreForTransitionResponse handleRequest(
            final TransitionCftVolumepairIgnoreForTransitionRequest request) {
        try {
            TransitionCFTProject.getTransitionCFTProject(request.getProjectName());
            // The value is parsed with Boolean.valueOf, so only "true" in any case gives true. For
            // example, "TRUE" gives true, while "1" or null gives false.
            final Boolean ignore = Boolean.valueOf(request.getIgnoreValue());
            // Only the setter called in the lambda differs from the commit handler.
            TransitionCftVolumeMappingUtil.change7ModeVolume(request.getProjectName(), request.getFiler7ModeHostName(),
                    request.getSourceVolumeName(), volume -> volume.setIgnoreForTransition(ignore));
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        return new TransitionCftVolumepairIgnoreForTransitionResponse();
    }
}
