/*
 * Deletes a job by wrapping the request's job id in an Identifier, passing it to the injected
 * JobEngine, and returning an empty response.
 */
package com.soltevo.dfm.apihandler.job;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.job.JobDeleteRequest;
import com.soltevo.dfm.api.job.JobDeleteResponse;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.job.JobEngine;

import jakarta.inject.Inject;

class JobDeleteHandler implements APIHandler<JobDeleteRequest, JobDeleteResponse>
{
    @Inject
    private JobEngine jobEngine;
    
    @Override
    public JobDeleteResponse handleRequest(JobDeleteRequest request)
    {
        // Any exception from delete propagates, so the empty response means only that the call
        // returned.
        jobEngine.delete(new Identifier(request.getJobId()));
        
        return new JobDeleteResponse();
    }
}
