/*
 * Starts the post-revert 7-Mode check as a job. The project name and CftRevertVerify7ModeJob's
 * constructor go to TransitionApiHandlerUtil.startCftJob, whose job id is the whole response.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertVerify7ModeRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertVerify7ModeResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftRevertVerify7ModeJob;

/**
 * transition-cft-revert-verify-7-mode: starts the check of the 7-Mode controllers after the revert of
 * a copy-free project, as a job.
 */
public class TransitionCftRevertVerify7ModeHandler
        implements APIHandler<TransitionCftRevertVerify7ModeRequest, TransitionCftRevertVerify7ModeResponse> {

    @Override
    public TransitionCftRevertVerify7ModeResponse handleRequest(final TransitionCftRevertVerify7ModeRequest request) {
        // Uses the same startCftJob path as the other cft job handlers, so only the job factory
        // differs between them; nothing here is caught.
        return new TransitionCftRevertVerify7ModeResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftRevertVerify7ModeJob::new));
    }
}
