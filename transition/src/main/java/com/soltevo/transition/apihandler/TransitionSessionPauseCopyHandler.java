/*
 * Pauses a session's data copy by handing its name and a PauseJob supplier to
 * TransitionApiHandlerUtil.startJob; the response carries the job id that call returns.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionPauseCopyRequest;
import com.soltevo.transition.api.transition.TransitionSessionPauseCopyResponse;
import com.soltevo.transition.jobmanager.PauseJob;

/**
 * transition-session-pause-copy: pauses the data copy of a session as a job.
 */
public class TransitionSessionPauseCopyHandler
        implements APIHandler<TransitionSessionPauseCopyRequest, TransitionSessionPauseCopyResponse> {

    @Override
    public TransitionSessionPauseCopyResponse handleRequest(final TransitionSessionPauseCopyRequest request) {
        final String sessionName = request.getSessionName();
        // The session name is read once and captured by the lambda, so the PauseJob is built with
        // the same name that startJob receives.
        return new TransitionSessionPauseCopyResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new PauseJob(sessionName)));
    }
}
