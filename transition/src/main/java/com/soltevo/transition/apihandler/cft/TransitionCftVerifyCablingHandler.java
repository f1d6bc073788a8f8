package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftVerifyCablingRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftVerifyCablingResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftVerifyCablingJob;

/**
 * transition-cft-verify-cabling: starts the check of the cabling of a copy-free project's disk shelves
 * to the cluster, as a job.
 */
public class TransitionCftVerifyCablingHandler
        implements APIHandler<TransitionCftVerifyCablingRequest, TransitionCftVerifyCablingResponse> {

    @Override
    public TransitionCftVerifyCablingResponse handleRequest(final TransitionCftVerifyCablingRequest request) {
        return new TransitionCftVerifyCablingResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftVerifyCablingJob::new));
    }
}
