/*
 * Lists job reports through the IterAPIHandler hooks. addScopingRestrictions turns request fields
 * into JPA criteria predicates, the job id serves as the paging tag, and JOB_REPORT_TO_JOB_INFO
 * maps each JobReport to a JobInfo. The filter modes exclude each other: job id alone, task id
 * alone, or any mix of state, type and status. After the inherited handler builds a page,
 * handleRequest turns an empty page for a job id or task id lookup into a not-found error, inside
 * one read-only transaction.
 */
package com.soltevo.dfm.apihandler.job;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.job.JobInfo;
import com.soltevo.dfm.api.job.JobIterRequest;
import com.soltevo.dfm.api.job.JobIterResponse;
import com.soltevo.dfm.api.job.StateEventInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.IterAPIHandler;
import com.soltevo.dfm.entity.platform.job.JobReport;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.dfm.entity.platform.job.JobReportStatus;
import com.soltevo.dfm.entity.platform.job.JobType;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

class JobIterHandler extends IterAPIHandler<JobIterRequest, JobIterResponse, JobInfo, JobReport>
{
    /**
     * These are the event names written into StateEventInfo records. toZapiString returns the
     * lowercase API string.
     */
    enum EventState
    {
        SUBMITTED("submitted"), COMPLETED("completed");
        private String stringValue;

        EventState(String stringValue)
        {
            this.stringValue = stringValue;
        }

        public String toZapiString()
        {
            return stringValue;
        }
    }

    /**
     * A transform function which creates JobInfo object from JobReport entity
     */
    private static final Function<JobReport, JobInfo> JOB_REPORT_TO_JOB_INFO =
            new Function<JobReport, JobInfo>()
            {
                @Override
                public JobInfo apply(JobReport jobReport)
                {
                    // The submitted event is always first. A completed event is added only when a
                    // completion timestamp exists, so a running job gets one event and a finished
                    // job gets two.
                    List<StateEventInfo> jobStateEvents = Lists.newArrayList();
                    jobStateEvents.add(new StateEventInfo().withEvent(EventState.SUBMITTED.toZapiString())
                            .withTimestamp(jobReport.getSubmittedTimestamp()));
                    if (jobReport.getCompletedTimestamp() != null)
                    {
                        jobStateEvents.add(new StateEventInfo().withEvent(EventState.COMPLETED.toZapiString())
                                .withTimestamp(jobReport.getCompletedTimestamp()));
                    }

                    // Status, state and type are dereferenced, so they must be non-null. The start
                    // and end times repeat the two event timestamps, and the end time stays null
                    // until the job completes.
                    return new JobInfo().withJobId(jobReport.getId()).withStatus(jobReport.getStatus().toZapiValue())
                            .withState(jobReport.getState().toZapiValue()).withType(jobReport.getType().toZapiValue())
                            .withJobDescription(jobReport.getName()).withJobStateEvents(jobStateEvents)
                            .withStartTime(jobReport.getSubmittedTimestamp())
                            .withEndTime(jobReport.getCompletedTimestamp());
                }
            };

    @Inject
    private JobReportEntityManager jobReportEntityManager;

    @Override
    @Transactional(readOnly = true)
    public JobIterResponse handleRequest(JobIterRequest request)
    {
        // The page is built first. The checks below inspect only its records and, for a job id,
        // one extra lookup.
        JobIterResponse response = super.handleRequest(request);
        if (!Strings.isNullOrEmpty(request.getJobId()))
        {
            // A lookup by job id that finds nothing is reported as not found rather than as an
            // empty page, unless the job exists and the page is one after it.
            if (response.getRecords().isEmpty() && jobReportEntityManager.findJobReportById(request.getJobId()) == null)
            {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.JOB_NOT_FOUND.localize(request.getJobId()));
            }
        }
        else if (!Strings.isNullOrEmpty(request.getTaskId()))
        {
            // No existence lookup is made for a task id, so any empty page for a task id raises
            // not found.
            if (response.getRecords().isEmpty())
            {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.JOB_WITH_TASK_NOT_FOUND.localize(request
                        .getTaskId()));
            }
        }
        return response;
    }

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            JobIterRequest request)
    {
        // A job id or task id must come alone. Combining either with any other filter is rejected
        // as EINVALIDINPUT before any predicate is added.
        if (!Strings.isNullOrEmpty(request.getJobId()))
        {
            if (!Strings.isNullOrEmpty(request.getTaskId()) || !Strings.isNullOrEmpty(request.getState())
                    || !Strings.isNullOrEmpty(request.getType()) || !Strings.isNullOrEmpty(request.getStatus()))
            {

                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.JOB_LIST_JOB_ID_WITH_OTHER_INPUTS.localize());
            }
        }
        else if (!Strings.isNullOrEmpty(request.getTaskId()))
        {
            if (!Strings.isNullOrEmpty(request.getJobId()) || !Strings.isNullOrEmpty(request.getState())
                    || !Strings.isNullOrEmpty(request.getType()) || !Strings.isNullOrEmpty(request.getStatus()))
            {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.JOB_LIST_TASK_ID_WITH_OTHER_INPUTS.localize());
            }
        }
        if (!Strings.isNullOrEmpty(request.getJobId()))
        {
            // The job id is an exact match on the primary attribute, so at most one report
            // qualifies.
            predicates.add(cb.equal(root.get("id"), request.getJobId()));
        }
        else if (!Strings.isNullOrEmpty(request.getTaskId()))
        {
            // Joining taskReports lets a job match when any of its task reports has the given id.
            predicates.add(cb.equal(root.join("taskReports").get("id"), request.getTaskId()));
        }
        else
        {
            // State, type and status may be combined, and each present value adds one predicate.
            // An IllegalStateException from any fromZapiValue parse becomes EINVALIDINPUT with the
            // same message.
            try
            {
                if (!Strings.isNullOrEmpty(request.getState()))
                {
                    JobReportState state = JobReportState.fromZapiValue(request.getState());
                    // State and type columns are compared with the parsed value's string form, so
                    // parsing validates the input and normalizes it. Status is compared as the
                    // enum value itself.
                    predicates.add(cb.equal(root.get("state"), state.toZapiValue()));
                }
                if (!Strings.isNullOrEmpty(request.getType()))
                {
                    JobType type = JobType.fromZapiValue(request.getType());
                    predicates.add(cb.equal(root.get("type"), type.toZapiValue()));
                }
                if (!Strings.isNullOrEmpty(request.getStatus()))
                {
                    JobReportStatus status = JobReportStatus.fromZapiValue(request.getStatus());
                    predicates.add(cb.equal(root.get("status"), status));
                }
            }
            catch (IllegalStateException e)
            {
                throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
            }
        }
    }

    @Override
    protected Function<JobReport, JobInfo> getTransformFunction(JobIterRequest request)
    {
        return JOB_REPORT_TO_JOB_INFO;
    }

    @Override
    protected void applyTagFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, String tag)
    {
        // Keeps only reports whose id is strictly greater than the tag. The next page therefore
        // starts after the last id already returned. Ids are strings, so they follow string order,
        // and "10" sorts before "9".
        predicates.add(cb.greaterThan(root.get("id"), tag));
    }

    @Override
    protected String getTag(JobReport entity)
    {
        // The tag is the job id, matching the attribute that applyTagFilter compares against.
        return entity.getId();
    }

    @Override
    protected String getTagProperty()
    {
        // This attribute name must agree with the one used in applyTagFilter, or paging and
        // filtering would disagree.
        return "id";
    }
}
