/*
 * Waits on a list of jobs through the AsyncJobWaitingAPIHandler hooks, and completed is the only
 * target state it accepts. The request timeout, given in seconds, becomes the continuation timeout
 * in milliseconds. getJobsToWaitFor checks the input and resolves every requested id to a
 * JobReport, failing if any is missing. createResponse copies the job ids it receives into the
 * response. isWaitingForAllJobCompletions returns false for every request.
 */
package com.soltevo.dfm.apihandler.job;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.job.JobWaitForStateRequest;
import com.soltevo.dfm.api.job.JobWaitForStateResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.AsyncJobWaitingAPIHandler;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.job.Job;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

class JobWaitForStateHandler extends AsyncJobWaitingAPIHandler<JobWaitForStateRequest, JobWaitForStateResponse>
{
    private static final SystemLogger logger = SystemLogger.getLogger(JobWaitForStateHandler.class);
    
    @Inject
    private JobReportEntityManager jobReportEntityManager;
    
    @Override
    protected long getContinuationTimeoutInMilliseconds(JobWaitForStateRequest request)
    {
        // Converts seconds to milliseconds after truncating with intValue, so a timeout of 30
        // gives 30000. The timeout must be non-null.
        return TimeUnit.SECONDS.toMillis(request.getWaitForStateTimeout().intValue());
    }

    @Override
    protected boolean isWaitingForAllJobCompletions(JobWaitForStateRequest request)
    {
        return false;
    }

    @Override
    protected Collection<JobReport> getJobsToWaitFor(JobWaitForStateRequest request)
    {
        //Validate input request
        validateInputRequest(request);
        
        //Get job list from request
        List<Identifier<Job>> requestJobIds = Lists.transform(request.getJobList(), new Function<String, Identifier<Job>>()
        {
            @Override
            public Identifier<Job> apply(String jobId)
            {
                return new Identifier<Job>(jobId);
            }
        });
        
        //Get valid job reports
        List<JobReport> jobReportList = jobReportEntityManager.findJobReportsByIDs(request.getJobList());
        
        List<Identifier<Job>> foundJobIds = CollectionUtils.transformIntoList(jobReportList, new Function<JobReport, Identifier<Job>>()
                {
                    @Override
                    public Identifier<Job> apply(JobReport input)
                    {
                        return new Identifier<Job>(input.getId());
                    }
                });
        
        //Validate that all jobs from request exist in the system
        Set<Identifier<Job>> filteredJobIds = Sets.difference(Sets.<Identifier<Job>>newHashSet(requestJobIds), Sets.<Identifier<Job>>newHashSet(foundJobIds));
        // Requested ids minus found ids: for a request of a, b, c where only a and c are found,
        // the difference is {b} and the error names b. When several ids are missing, only the
        // first in hash-set iteration order is reported. Duplicate requested ids collapse.
        if (!filteredJobIds.isEmpty())
        {
            throw new APIException(ErrorEnum.EJOBDOESNOTEXIST,
                    MsgKey.JOB_INVALID_JOB_ID.localize(filteredJobIds.iterator().next()));
        }
        
        logger.trace("Retrieved list of jobs to wait for is: %s", foundJobIds);

        return jobReportList;
    }

    private void validateInputRequest(JobWaitForStateRequest request)
    {
        // Zero is allowed and only negative timeouts are rejected. A null timeout would fail on
        // intValue.
        if (request.getWaitForStateTimeout().intValue() < 0)
        {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.JOB_INVALID_WAIT_FOR_STATE_TIMEOUT.localize(request.getWaitForStateTimeout()));
        }
        
        // A null state is accepted. Any other value than the completed state's API string is
        // reported as an unimplemented filter argument.
        if (request.getState() != null && !request.getState().equals(JobReportState.COMPLETED.toZapiValue()))
        {
            throw new APIException(ErrorEnum.E_FILTER_ARGUMENT_NOT_IMPLEMENTED,
                    MsgKey.JOB_INVALID_STATE.localize(request.getState()));
        }
        
        // The job list must be non-null, and an empty list is rejected. This check runs only after
        // the timeout and state checks pass.
        if (request.getJobList().isEmpty())
        {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.JOB_EMPTY_JOB_LIST.localize());
        }
        
    }

    @Override
    protected JobWaitForStateResponse createResponse(JobWaitForStateRequest request, Set<String> jobIds)
    {
        // The ids come from the base handler. ImmutableList.copyOf takes a snapshot in the set's
        // iteration order.
        return new JobWaitForStateResponse().withJobList(ImmutableList.copyOf(jobIds));
    }
}
