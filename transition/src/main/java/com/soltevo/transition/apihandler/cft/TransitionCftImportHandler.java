package com.soltevo.transition.apihandler.cft;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.transition.cft.TransitionCftImportRequest;
import com.soltevo.transition.api.transition.cft.TransitionCftImportResponse;
import com.soltevo.transition.apihandler.TransitionApiHandlerUtil;
import com.soltevo.transition.jobmanager.CftImportJob;

/**
 * transition-cft-import: starts the import of a copy-free project's aggregates and volumes into the
 * cluster (the errors it may ignore are the project's ignorable categories), as a job.
 */
public class TransitionCftImportHandler
        implements APIHandler<TransitionCftImportRequest, TransitionCftImportResponse> {

    @Override
    public TransitionCftImportResponse handleRequest(final TransitionCftImportRequest request) {
        return new TransitionCftImportResponse().withJobId(
                TransitionApiHandlerUtil.startCftJob(request.getProjectName(), CftImportJob::new));
    }
}
