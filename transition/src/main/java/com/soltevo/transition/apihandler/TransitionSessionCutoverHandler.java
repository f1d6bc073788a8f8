/*
 * Starts a cutover of a session as a job through TransitionApiHandlerUtil.startJob and answers
 * with the job id that call returns.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionCutoverRequest;
import com.soltevo.transition.api.transition.TransitionSessionCutoverResponse;
import com.soltevo.transition.jobmanager.CutoverJob;

/**
 * transition-session-cutover: cuts a session over to the cluster as a job (its 7-Mode volumes are taken
 * offline).
 */
public class TransitionSessionCutoverHandler
        implements APIHandler<TransitionSessionCutoverRequest, TransitionSessionCutoverResponse> {

    @Override
    public TransitionSessionCutoverResponse handleRequest(final TransitionSessionCutoverRequest request) {
        final String sessionName = request.getSessionName();
        // OperationStreams.of bundles the request's stream percentage, stream cap and SnapMirror
        // throttle for the CutoverJob, whose last constructor argument is fixed at true for calls
        // through this API.
        return new TransitionSessionCutoverResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new CutoverJob(sessionName, OperationStreams.of(request.getStreamsPercentage(),
                        request.getStreamsMaxCap(), request.getSnapmirrorThrottle()), true)));
    }
}
