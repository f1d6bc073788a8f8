/*
 * Reports one job of the tool to an API client. JobUtil looks the job up by id, its fields are
 * copied into a TransitionJobInfo, and its latest result entry, when it has one with a result, is
 * copied into a Result attached to that info. Status, mode and other object fields are sent as
 * their toString text through nameOf.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.api.transition.Result;
import com.soltevo.transition.api.transition.TransitionJobInfo;
import com.soltevo.transition.api.transition.TransitionJobInfoGetRequest;
import com.soltevo.transition.api.transition.TransitionJobInfoGetResponse;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.jobmanager.JobInfo;
import com.soltevo.transition.jobmanager.JobUtil;
import com.soltevo.transition.jobmanager.exception.JobDoesNotExistException;

/**
 * transition-job-info-get: the status of a job of the tool, with its latest result entry; an
 * unknown job is E_NO_ENTRY.
 */
public class TransitionJobInfoGetHandler
        implements APIHandler<TransitionJobInfoGetRequest, TransitionJobInfoGetResponse> {

    @Override
    public TransitionJobInfoGetResponse handleRequest(final TransitionJobInfoGetRequest request) {
        final JobInfo job;
        try {
            job = JobUtil.getJobInfo(request.getJobId());
        } catch (JobDoesNotExistException e) {
            // This catch comes ahead of the general TransitionException branch, so a missing job
            // answers with E_NO_ENTRY and the lookup's own message.
            throw new ApiExecutionException(ErrorEnum.E_NO_ENTRY.getCode(), e.getMessage(), e);
        } catch (TransitionException e) {
            throw TransitionApiHandlerUtil.toApiException(e);
        }
        // The job id sent back is the requested one, not read from the job. A null result list
        // counts as 0 entries; otherwise the count is the list size, so four stored entries give
        // 4.
        final TransitionJobInfo info = new TransitionJobInfo().withJobId(request.getJobId())
                .withJobStatus(nameOf(job.getJobStatus())).withSessionName(job.getSessionName())
                .withMigrationMethod(nameOf(job.getMigrationType())).withOperationName(nameOf(job.getTransitionOp()))
                .withOperationStatus(nameOf(job.getJobCurrentOverallResult()))
                .withPrecheckType(nameOf(job.getPrecheckFlags())).withPrecutoverMode(nameOf(job.getPrecutoverMode()))
                .withNumberOfResultEntries(job.getJobResultList() == null ? 0L : (long) job.getJobResultList().size())
                .withStartTimeMillis(job.getStartTime()).withEndTimeMillis(job.getEndTime())
                .withDuration(job.getDuration());
        final ResultEntry latest = job.getLatestResultEntry();
        // Both the entry and its result must be present, because message type, code, message and
        // corrective action all come from the result; without them the info carries no latest
        // entry.
        if (latest != null && latest.getResult() != null) {
            // The session name comes from the job, since the entry supplies only its id, timestamp
            // and description.
            info.setLatestResultEntry(new Result().withSessionName(job.getSessionName())
                    .withResultentryId(nameOf(latest.getResultId())).withTimeStampMillis(latest.getTimeStamp())
                    .withMessageType(nameOf(latest.getResult().getType())).withMessageCode(latest.getResult().getCode())
                    .withMessage(latest.getResult().getMessage())
                    .withCorrectiveAction(latest.getResult().getCorrectiveAction())
                    .withDescription(latest.getDescription()));
        }
        return new TransitionJobInfoGetResponse().withJobInfo(info);
    }

    /**
     * A null-safe toString, so an unset status or mode leaves the response field null instead of
     * throwing.
     */
    private static String nameOf(final Object value) {
        return value == null ? null : value.toString();
    }
}
