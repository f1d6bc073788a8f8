/*
 * Aborts a job by wrapping the request's job id in an Identifier, passing it to the injected
 * JobEngine, and returning an empty response.
 */
package com.soltevo.dfm.apihandler.job;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.job.JobAbortRequest;
import com.soltevo.dfm.api.job.JobAbortResponse;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.job.JobEngine;

import jakarta.inject.Inject;

class JobAbortHandler implements APIHandler<JobAbortRequest, JobAbortResponse>
{
    @Inject
    private JobEngine jobEngine;
    
    @Override
    public JobAbortResponse handleRequest(JobAbortRequest request)
    {
        // Any exception from abort propagates, so the empty response means only that the call
        // returned.
        jobEngine.abort(new Identifier(request.getJobId()));
        
        return new JobAbortResponse();
    }
}
