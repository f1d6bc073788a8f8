/*
 * Starts a session's baseline copy by handing its name and a StartJob supplier to
 * TransitionApiHandlerUtil.startJob, and returns that call's job id.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionStartRequest;
import com.soltevo.transition.api.transition.TransitionSessionStartResponse;
import com.soltevo.transition.jobmanager.StartJob;

/**
 * transition-session-start: starts the baseline copy of a session's volumes as a job.
 */
public class TransitionSessionStartHandler
        implements APIHandler<TransitionSessionStartRequest, TransitionSessionStartResponse> {

    @Override
    public TransitionSessionStartResponse handleRequest(final TransitionSessionStartRequest request) {
        final String sessionName = request.getSessionName();
        // The lambda captures the name read once above, so the job and startJob see the same
        // session.
        return new TransitionSessionStartResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new StartJob(sessionName)));
    }
}
