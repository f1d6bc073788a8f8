package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertGenerateManualStepsRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftRevertGenerateManualStepsResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftRevertStartJob;

/**
 * transition-cft-revert-generate-manual-steps: starts the revert of a copy-free project (its revert
 * precheck, then the aggregates and volumes handed back from the cluster), after which the project
 * lists the steps left to the user, as a job.
 */
public class TransitionCftRevertGenerateManualStepsHandler
        implements APIHandler<TransitionCftRevertGenerateManualStepsRequest, TransitionCftRevertGenerateManualStepsResponse> {

    @Override
    public TransitionCftRevertGenerateManualStepsResponse handleRequest(final TransitionCftRevertGenerateManualStepsRequest request) {
        return new TransitionCftRevertGenerateManualStepsResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftRevertStartJob::new));
    }
}
