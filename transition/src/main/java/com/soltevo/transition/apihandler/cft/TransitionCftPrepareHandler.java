package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftPrepareRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPrepareResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftPrepareJob;

/**
 * transition-cft-prepare: starts the prepare (export) of a copy-free project: its precheck, then the
 * 7-Mode controllers made ready, as a job.
 */
public class TransitionCftPrepareHandler
        implements APIHandler<TransitionCftPrepareRequest, TransitionCftPrepareResponse> {

    @Override
    public TransitionCftPrepareResponse handleRequest(final TransitionCftPrepareRequest request) {
        return new TransitionCftPrepareResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftPrepareJob::new));
    }
}
