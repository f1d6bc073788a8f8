/*
 * Serves paged listings of task reports for jobs, each converted into an API task record. The
 * inherited iteration handler's handleRequest produces the response, and this subclass supplies
 * its hooks: filters from addScopingRestrictions, the entity-to-record conversion from
 * getTransformFunction, and id-based paging from applyTagFilter, getTag and getTagProperty. After
 * the base call returns, handleRequest turns an empty result into a not-found error when a job id
 * or task id was requested. The conversion is one stateless static function shared by every
 * request.
 */
package com.soltevo.dfm.apihandler.job;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.job.JobTaskInfo;
import com.soltevo.dfm.api.job.JobTaskIterRequest;
import com.soltevo.dfm.api.job.JobTaskIterResponse;
import com.soltevo.dfm.api.job.StateEventInfo;
import com.soltevo.dfm.api.job.TaskDetail;
import com.soltevo.dfm.api.job.TaskInteractionObject;
import com.soltevo.dfm.api.job.TaskMessageInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.IterAPIHandler;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.JobReportEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskMessage;
import com.soltevo.dfm.entity.platform.job.TaskMessageLevel;
import com.soltevo.dfm.entity.platform.job.TaskReport;
import com.soltevo.dfm.entity.platform.job.TaskReportState;
import com.soltevo.dfm.entity.platform.job.TaskReportStatus;
import com.soltevo.dfm.entity.platform.job.TaskStatusChange;
import com.soltevo.dfm.entity.platform.job.TaskType;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * This class iterates through the job tasks
 */
public class JobTaskIterHandler extends IterAPIHandler<JobTaskIterRequest, JobTaskIterResponse, JobTaskInfo, TaskReport>
{
    /**
     * A transform function which creates JobTaskInfo object from TaskReport entity object
     */
    private static final Function<TaskReport, JobTaskInfo> TASK_REPORT_TO_JOB_TASK_INFO =
            new Function<TaskReport, JobTaskInfo>()
            {
                @Override
                public JobTaskInfo apply(TaskReport taskReport)
                {
                    // Both lists are created fresh on each call, so no state is shared between
                    // converted records.
                    List<TaskMessageInfo> taskMessageInfoList = Lists.newArrayList();
                    List<String> dependencyList = Lists.newArrayList();
                    // Task messages may be null and are then skipped. Predecessor ids, object
                    // interactions and status changes are read with no null check.
                    if (taskReport.getTaskMessages() != null)
                    {
                        // Messages keep the order of the entity's collection, and each one's level
                        // is sent as its API string.
                        for (TaskMessage message : taskReport.getTaskMessages())
                        {
                            TaskMessageInfo taskMessageInfo =
                                    new TaskMessageInfo().withMessage(message.getMessage()).withType(
                                            message.getLevel().toZapiString());
                            taskMessageInfoList.add(taskMessageInfo);
                        }
                    }
                    if (taskReport.getFailureReason() != null)
                    {
                        // A failure reason is also appended as an error-level message after the
                        // task's own messages, as well as being set on the failure reason field.
                        taskMessageInfoList.add(new TaskMessageInfo().withType(TaskMessageLevel.ERROR.toZapiString())
                                .withMessage(taskReport.getFailureReason()));
                    }
                    // The guard only skips the loop. The ids are copied into a new list, so
                    // dependencyList is an empty list, not null, when there are no predecessors.
                    // For example, predecessors ["t1", "t2"] give ["t1", "t2"] in the same order.
                    if (!taskReport.getPredecessorTaskIds().isEmpty())
                    {
                        for (String predecessorTaskString : taskReport.getPredecessorTaskIds())
                        {
                            dependencyList.add(predecessorTaskString);
                        }
                    }
                    // Iterables.transform only builds a lazy view. ImmutableList.copyOf runs the
                    // conversion on every element now and keeps the results in a fixed list that
                    // does not follow later changes to the entity's collection.
                    List<TaskInteractionObject> taskInteractionObjects = ImmutableList.copyOf(Iterables.transform(
                            taskReport.getObjectInteractions(),
                            new Function<NamedResourceReference<? extends NamedResource>, TaskInteractionObject>()
                            {
                                @Override
                                public TaskInteractionObject apply(NamedResourceReference<?> resource)
                                {
                                    // Each interaction record carries the reference's resource
                                    // key, object type and full name.
                                    return new TaskInteractionObject().withTaskInteractionObjectResourceKey(
                                            resource.getResourceKey()).withTaskInteractionObjectType(
                                            resource.getObjectType()).withTaskInteractionObjectName(
                                            resource.getFullName());
                                }
                            }));
                    // There is one event for each stored status change, in collection order. The
                    // job handler instead builds at most two events from its timestamps.
                    List<StateEventInfo> stateEventList = Lists.newArrayList();
                    for (TaskStatusChange event : taskReport.getTaskStatusChanges())
                    {
                        StateEventInfo stateEventInfo = new StateEventInfo();
                        stateEventInfo.setEvent(event.getState().toZapiValue());
                        stateEventInfo.setTimestamp(event.getTimestamp());
                        stateEventList.add(stateEventInfo);
                    }

                    // When the description is null, the task name is used instead. The task detail
                    // is set only when the stored data is a TaskDetail; any other type gives null.
                    return new JobTaskInfo().withJobId(taskReport.getJobId()).withTaskId(taskReport.getId())
                            .withStatus(taskReport.getStatus().toZapiValue())
                            .withState(taskReport.getState().toZapiValue())
                            .withType(taskReport.getType().toZapiValue())
                            .withTaskDescription(
                                    taskReport.getDescription() != null ? taskReport.getDescription() : taskReport
                                            .getName())
                            .withMessages(taskMessageInfoList).withDependencyList(dependencyList)
                            .withStartTime(taskReport.getStartedTimestamp())
                            .withEndTime(taskReport.getCompletedTimestamp()).withTaskStateEvents(stateEventList)
                            .withTaskDetail(
                                    taskReport.getData() instanceof TaskDetail ? (TaskDetail) taskReport.getData()
                                            : null).withFailureReason(taskReport.getFailureReason())
                            .withObjectInteractions(taskInteractionObjects);
                }
            };

    /**
     * Used only to tell a job that has no matching tasks apart from a job id that does not exist.
     */
    @Inject
    private JobReportEntityManager jobReportEntityManager;

    @Override
    @Transactional(readOnly = true)
    public JobTaskIterResponse handleRequest(JobTaskIterRequest request)
    {
        // The base call runs the filtered query first. The not-found checks below can only be
        // judged on its records.
        JobTaskIterResponse response = super.handleRequest(request);

        // Unlike the job handler, both checks run on their own. A request with a job id that
        // returns no tasks fails as job not found only when no such job exists.
        if (!StringUtils.isEmpty(request.getJobId()))
        {
            // The extra lookup by id runs only when the page is empty. A job that exists but has
            // no matching tasks, or a page past its last task, comes back as an empty response
            // rather than an error.
            if (response.getRecords().isEmpty() && jobReportEntityManager.findJobReportById(request.getJobId()) == null)
            {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.JOB_NOT_FOUND.localize(request.getJobId()));
            }
        }
        // A task id gets no existence lookup, so any empty result with a task id is reported as
        // task not found.
        if (!StringUtils.isEmpty(request.getTaskId()))
        {
            if (response.getRecords().isEmpty())
            {
                throw new APIException(ErrorEnum.EOBJECTNOTFOUND, MsgKey.TASK_WITH_TASK_ID_NOT_FOUND.localize(request
                        .getTaskId()));
            }
        }
        return response;
    }

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            JobTaskIterRequest request)
    {
        // A task id must be the only filter given. A job id, however, may be combined with state,
        // type and status.
        if (!StringUtils.isEmpty(request.getTaskId()))
        {
            if (!StringUtils.isEmpty(request.getJobId()) || !StringUtils.isEmpty(request.getState())
                    || !StringUtils.isEmpty(request.getTaskType()) || !StringUtils.isEmpty(request.getStatus()))
            {
                throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.TASK_LIST_TASK_ID_WITH_OTHER_INPUTS.localize());
            }
        }

        // The task id is compared with the report's own id column, and no other predicate is added
        // in this branch.
        if (!StringUtils.isEmpty(request.getTaskId()))
        {
            predicates.add(cb.equal(root.get("id"), request.getTaskId()));
        }
        else
        {
            if (!StringUtils.isEmpty(request.getJobId()))
            {
                // This narrows the query to tasks whose jobId column equals the given job. The
                // state, type and status predicates below are added to the same list alongside it.
                predicates.add(cb.equal(root.get("jobId"), request.getJobId()));
            }
            try
            {
                if (!StringUtils.isEmpty(request.getState()))
                {
                    TaskReportState state = TaskReportState.fromZapiValue(request.getState());
                    // A round trip through the enum rejects unknown values and stores the
                    // canonical string. Status below is compared as the enum.
                    predicates.add(cb.equal(root.get("state"), state.toZapiValue()));
                }
                // The task request names this field taskType, where the job request calls it type.
                if (!StringUtils.isEmpty(request.getTaskType()))
                {
                    TaskType type = TaskType.fromZapiValue(request.getTaskType());
                    predicates.add(cb.equal(root.get("type"), type.toZapiValue()));
                }
                if (!StringUtils.isEmpty(request.getStatus()))
                {
                    TaskReportStatus status = TaskReportStatus.fromZapiValue(request.getStatus());
                    predicates.add(cb.equal(root.get("status"), status));
                }
            }
            catch (IllegalStateException e)
            {
                // Any of the three conversions failing surfaces as invalid input, with the
                // converter's message.
                throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
            }
        }
    }

    @Override
    protected Function<TaskReport, JobTaskInfo> getTransformFunction(JobTaskIterRequest request)
    {
        // The same shared function is returned whatever the request holds.
        return TASK_REPORT_TO_JOB_TASK_INFO;
    }

    @Override
    protected void applyTagFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, String tag)
    {
        // Paging continues strictly after the last task id, with ids compared as strings.
        predicates.add(cb.greaterThan(root.get("id"), tag));
    }

    @Override
    protected String getTag(TaskReport entity)
    {
        // The tag is the task id of a returned entity. It becomes the lower bound that
        // applyTagFilter uses for the next page.
        return entity.getId();
    }

    @Override
    protected String getTagProperty()
    {
        // This names the same id attribute that applyTagFilter compares against. For example, a
        // page ending with id "t9" yields tag "t9", and the next page holds only ids greater than
        // "t9".
        return "id";
    }
}
