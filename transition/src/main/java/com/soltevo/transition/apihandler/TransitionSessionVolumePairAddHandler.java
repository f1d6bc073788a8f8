/*
 * Adds one 7-Mode volume to an existing transition session as a volume pair. The target volume and
 * aggregate come from the request when it carries cluster-mode volume information. Otherwise only
 * the 7-Mode name is passed. Session lookup and add failures are reported as API errors.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.ClusterModeVolumeInformation;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.session.TransitionSession;

/**
 * transition-session-volume-pair-add: adds a 7-Mode volume to a project, with its target volume
 * and aggregate when given.
 */
public class TransitionSessionVolumePairAddHandler
        implements APIHandler<TransitionSessionVolumePairAddRequest, TransitionSessionVolumePairAddResponse> {

    @Override
    public TransitionSessionVolumePairAddResponse handleRequest(final TransitionSessionVolumePairAddRequest request) {
        // Only an explicit true makes the pair standalone. A null or false flag gives DEFAULT.
        final VolumeTransitionType type = Boolean.TRUE.equals(request.isTransitionAsStandalone())
                ? VolumeTransitionType.STANDALONE : VolumeTransitionType.DEFAULT;
        final ClusterModeVolumeInformation cModeVolume = request.getVolumeCModeInfo();
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(request.getSessionName());
            // With no cluster-mode volume information, the overload without target names is
            // called. With it, its name and aggregate are passed on.
            if (cModeVolume == null) {
                session.addVolumePair(request.getVolumeName7Mode(), type);
            } else {
                session.addVolumePair(request.getVolumeName7Mode(), cModeVolume.getName(), cModeVolume.getAggregate(),
                        type);
            }
        } catch (TransitionException e) {
            // Both the session lookup and the add throw TransitionException, which the shared
            // helper turns into the API's exception.
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // Success carries no data; the empty response only signals that the pair was added.
        return new TransitionSessionVolumePairAddResponse();
    }
}
