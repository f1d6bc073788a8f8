package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftApplySvmConfigRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftApplySvmConfigResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftApplySVMConfigJob;

/**
 * transition-cft-apply-svm-config: starts the job that applies the configuration of a copy-free
 * project's SVMs on the cluster, as a job.
 */
public class TransitionCftApplySvmConfigHandler
        implements APIHandler<TransitionCftApplySvmConfigRequest, TransitionCftApplySvmConfigResponse> {

    @Override
    public TransitionCftApplySvmConfigResponse handleRequest(final TransitionCftApplySvmConfigRequest request) {
        return new TransitionCftApplySvmConfigResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftApplySVMConfigJob::new));
    }
}
