/*
 * Starts the revert precheck as a job by passing the project name and CftRevertPrecheckJob's
 * constructor to TransitionApiHandlerUtil.startCftJob, then returns the job id.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertPrecheckRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertPrecheckResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftRevertPrecheckJob;

/**
 * transition-cft-revert-precheck: starts the precheck of the revert of a copy-free project, as a job.
 */
public class TransitionCftRevertPrecheckHandler
        implements APIHandler<TransitionCftRevertPrecheckRequest, TransitionCftRevertPrecheckResponse> {

    @Override
    public TransitionCftRevertPrecheckResponse handleRequest(final TransitionCftRevertPrecheckRequest request) {
        // This handler catches no exceptions; whatever startCftJob throws reaches the caller
        // unchanged, and only the job factory differs from the other job handlers.
        return new TransitionCftRevertPrecheckResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftRevertPrecheckJob::new));
    }
}
