/*
 * Starts a precheck job for the named project through TransitionApiHandlerUtil.startCftJob,
 * passing CftPrecheckJob's constructor as the factory, and returns the job id it yields.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftPrecheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftPrecheckResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftPrecheckJob;

/**
 * transition-cft-precheck: starts the precheck of a copy-free project, as a job.
 */
public class TransitionCftPrecheckHandler
        implements APIHandler<TransitionCftPrecheckRequest, TransitionCftPrecheckResponse> {

    @Override
    public TransitionCftPrecheckResponse handleRequest(final TransitionCftPrecheckRequest request) {
        // The handler does no checking of its own; the project name goes to startCftJob as
        // received.
        return new TransitionCftPrecheckResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftPrecheckJob::new));
    }
}
