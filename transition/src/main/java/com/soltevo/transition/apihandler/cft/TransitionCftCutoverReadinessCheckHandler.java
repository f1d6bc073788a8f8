/*
 * Starts a CutoverReadinessCheckJob for the named copy-free project through startCftJob and
 * returns only the job id.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftCutoverReadinessCheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftCutoverReadinessCheckResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CutoverReadinessCheckJob;

/**
 * transition-cft-cutover-readiness-check: starts the check whether a copy-free project is ready for
 * its cutover, as a job.
 */
public class TransitionCftCutoverReadinessCheckHandler
        implements APIHandler<TransitionCftCutoverReadinessCheckRequest, TransitionCftCutoverReadinessCheckResponse> {

    @Override
    public TransitionCftCutoverReadinessCheckResponse handleRequest(final TransitionCftCutoverReadinessCheckRequest request) {
        // The constructor reference lets startCftJob create the job from the project name. No
        // project lookup is done in this handler, and the result of the check comes from the job
        // rather than this response.
        return new TransitionCftCutoverReadinessCheckResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CutoverReadinessCheckJob::new));
    }
}
