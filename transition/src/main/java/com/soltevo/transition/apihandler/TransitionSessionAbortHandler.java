/*
 * Aborts a session by handing its name and an AbortJob supplier to
 * TransitionApiHandlerUtil.startJob, and returns the job id that call yields.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionAbortRequest;
import com.soltevo.transition.api.transition.TransitionSessionAbortResponse;
import com.soltevo.transition.jobmanager.AbortJob;

/**
 * transition-session-abort: aborts a session as a job.
 */
public class TransitionSessionAbortHandler
        implements APIHandler<TransitionSessionAbortRequest, TransitionSessionAbortResponse> {

    @Override
    public TransitionSessionAbortResponse handleRequest(final TransitionSessionAbortRequest request) {
        final String sessionName = request.getSessionName();
        // The AbortJob is built inside the lambda, so it is constructed whenever startJob invokes
        // the supplier, not before the call.
        return new TransitionSessionAbortResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new AbortJob(sessionName)));
    }
}
