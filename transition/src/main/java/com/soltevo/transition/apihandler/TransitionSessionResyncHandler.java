/*
 * Resynchronizes a session's volumes by handing its name and a ResyncJob supplier to
 * TransitionApiHandlerUtil.startJob; the response carries the resulting job id.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.TransitionSessionResyncRequest;
import com.soltevo.transition.api.transition.TransitionSessionResyncResponse;
import com.soltevo.transition.jobmanager.ResyncJob;

/**
 * transition-session-resync: resynchronizes a session's volumes after a precutover test as a job.
 */
public class TransitionSessionResyncHandler
        implements APIHandler<TransitionSessionResyncRequest, TransitionSessionResyncResponse> {

    @Override
    public TransitionSessionResyncResponse handleRequest(final TransitionSessionResyncRequest request) {
        final String sessionName = request.getSessionName();
        // The ResyncJob is created inside the lambda, so it is built only when startJob invokes
        // the supplier.
        return new TransitionSessionResyncResponse().withJobId(TransitionApiHandlerUtil.startJob(sessionName,
                () -> new ResyncJob(sessionName)));
    }
}
