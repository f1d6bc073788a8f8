/*
 * Serves the session update call by starting an UpdateJob for the named session and returning only
 * the id of that job.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionUpdateRequest;
import com.soltevo.transition.api.transition.TransitionSessionUpdateResponse;
import com.soltevo.transition.jobmanager.UpdateJob;

/**
 * transition-session-update: runs a data copy update of a session's volumes as a job.
 */
public class TransitionSessionUpdateHandler
        implements APIHandler<TransitionSessionUpdateRequest, TransitionSessionUpdateResponse> {

    @Override
    public TransitionSessionUpdateResponse handleRequest(final TransitionSessionUpdateRequest request) {
        final String sessionName = request.getSessionName();
        // The job is created in a supplier passed to startJob, so the request's stream percentage,
        // stream cap and throttle are read when that helper builds the job. They are bundled by
        // OperationStreams.of in that order.
        return new TransitionSessionUpdateResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new UpdateJob(sessionName, OperationStreams.of(request.getStreamsPercentage(),
                        request.getStreamsMaxCap(), request.getSnapmirrorThrottle()))));
    }
}
