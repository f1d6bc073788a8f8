/*
 * Starts a session precheck job through TransitionApiHandlerUtil.startJob and returns its job id
 * in the response.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckRequest;
import com.soltevo.transition.api.transition.TransitionSessionPrecheckResponse;
import com.soltevo.transition.jobmanager.PrecheckJob;

/**
 * transition-session-precheck: starts the full precheck of a copy-based session as a job.
 */
public class TransitionSessionPrecheckHandler
        implements APIHandler<TransitionSessionPrecheckRequest, TransitionSessionPrecheckResponse> {

    @Override
    public TransitionSessionPrecheckResponse handleRequest(final TransitionSessionPrecheckRequest request) {
        // PrecheckJob gets the session name and false as its second argument, and the supplier
        // reads the name from the request again when it runs.
        return new TransitionSessionPrecheckResponse().withJobId(TransitionApiHandlerUtil.startJob(
                request.getSessionName(), () -> new PrecheckJob(request.getSessionName(), false)));
    }
}
