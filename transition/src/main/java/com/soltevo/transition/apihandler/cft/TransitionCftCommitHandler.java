/*
 * Starts a CftCommitJob for the named copy-free project through startCftJob and returns only the
 * job id.
 */
package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftCommitRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftCommitResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftCommitJob;

/**
 * transition-cft-commit: starts the commit of a copy-free project's transition, as a job.
 */
public class TransitionCftCommitHandler
        implements APIHandler<TransitionCftCommitRequest, TransitionCftCommitResponse> {

    @Override
    public TransitionCftCommitResponse handleRequest(final TransitionCftCommitRequest request) {
        // The constructor reference lets startCftJob create the job from the project name. Unlike
        // the aggregate and LIF handlers, this handler does no project lookup of its own.
        return new TransitionCftCommitResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftCommitJob::new));
    }
}
