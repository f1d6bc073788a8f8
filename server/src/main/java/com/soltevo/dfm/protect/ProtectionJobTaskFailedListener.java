/*
 * Turns task failures in protection-related jobs into job-task-failed events. `onFailure` sends
 * the job to one of three handlers based on its type: storage-service jobs, restore jobs, or jobs
 * started from a WFA workflow; other types produce nothing. Each handler finds the failed task's
 * node by its id and finds the task that holds an event-source resource key. It then resolves the
 * key and saves one event carrying the task GUID, job GUID and failure reason. The storage-service
 * handler also adds volume and storage-service parameters, while the restore handler starts from
 * the arguments the task itself supplies. When the event source cannot be resolved, only a trace
 * log is written.
 */
package com.soltevo.dfm.protect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.builtin.JobTaskFailedEventTypeController;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskFailedListener;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.protect.task.ProtectionEventTask;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

/**
 * Listens to task failures of protection related jobs and generates job task failed events
 * 
 */
@Named
@RequestScoped
public class ProtectionJobTaskFailedListener implements TaskFailedListener
{
    private static final SystemLogger logger = SystemLogger.getLogger(ProtectionJobTaskFailedListener.class);

    /**
     * Persists the event specs built by `taskFailedController`.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Resolves event-source and storage-service resource keys to their objects.
     */
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private JobTaskFailedEventTypeController taskFailedController;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public void onFailure(Job job, Identifier<Task> taskId)
    {
        // Runs inside the transaction opened for this call, so the event save happens in the same
        // unit of work.
        this.prepareEventByJobType(job, taskId);
    }

    /**
     * Process information of a failed task at job level.
     * 
     * @param job
     * @param taskId
     */
    private void prepareEventByJobType(Job job, Identifier<Task> taskId)
    {
        // The eight storage-service job types. `PUSH_CLUSTER_CREDS_TO_WFA` is handled below on the
        // WFA path.
        if (job.getType() == JobType.PROTECT_STORAGE_SERVICE_SUBSCRIBE
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_UNSUBSCRIBE
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_CLEANUP
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_IMPORT
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_MODIFY
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_DESTROY
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_CONFORM
            || job.getType() == JobType.PROTECT_STORAGE_SERVICE_UPDATE) {
            this.processStorageServiceEvent(job, taskId);
        } else if (job.getType() == JobType.PROTECT_RESTORE) {
            // Restore jobs take their parameters from a `ProtectionEventTask` instead of an info
            // task.
            this.processRestoreEvent(job, taskId);
        } else if (job.getType() == JobType.PROTECTION_SNAPMIRROR_OPERATION
            || job.getType() == JobType.PROTECTION_CONFIGURATION
            || job.getType() == JobType.PUSH_CLUSTER_CREDS_TO_WFA) {
            // Any job type not matched by these branches falls through with no event and no log.
            this.processWFAJobEvent(job, taskId);
        }
    }

    /**
     * Process job information from the taskFailed event and create a new event
     * for the failed PROTECT_STORAGE_SERVICE_* job.
     * If the failed task is not itself a ProtectionInfoTask, the ancestors of the
     * failed task are searched for one.
     * If no ProtectionInfoTask is found, no event is generated.
     * 
     * @param job
     * @param taskId
     */
    private void processStorageServiceEvent(Job job, Identifier<Task> taskId)
    {
        ProtectionInfoTask infoTask = null;
        // The node for the failed task is taken as the single member of the nodes filtered by task
        // id.
        TaskNode failureTaskNode = CollectionUtils.getSingleMember(job.getTaskGraph().getTaskNodes(TaskNode.Predicates.hasTaskID(taskId)));

        // Check if the failed task is ProtectionInfoTask.
        if (ProtectionInfoTask.class.isAssignableFrom(failureTaskNode.getTask().getClass())) {
            // The failed task may itself be the info task, in which case it names its own event
            // source.
            infoTask = (ProtectionInfoTask) failureTaskNode.getTask();
        } else {
            // Otherwise only ancestors of the failed node are searched, so an info task on an
            // unrelated branch of the graph is ignored.
            List<TaskNode> protectionInfoTasks = CollectionUtils.filterIntoList(job.getTaskGraph().getAncestors(failureTaskNode),
                TaskNode.Predicates.taskIsInstanceOf(ProtectionInfoTask.class));
            // When several ancestors qualify, the first in the list built from `getAncestors` is
            // used.
            infoTask = protectionInfoTasks.isEmpty() ? null : (ProtectionInfoTask) protectionInfoTasks.get(0).getTask();
        }

        // No protection info task => no event will be generated
        if (infoTask == null) {
            logger.trace("Protection job failed event could not be generated "
                + "due to absence of event source information in job '%s'", job.getName());
            return;
        }

        EventSource eventSource = this.keyedResourceEntityManager.findObjectByResourceKey(infoTask.getEventSourceResourceKey());

        if (eventSource != null) {
            StorageService storageService = null;
            if (infoTask.getStorageServiceResourceKey() != null)
                storageService = this.keyedResourceEntityManager.findObjectByResourceKey(infoTask.getStorageServiceResourceKey());

            // Volume parameters are filled only when the event source is a volume. For an event
            // source of another resource type, both the volume name and volume key are sent as
            // null.
            ResourceType eventSourceType = eventSource.getResourceKey().getResourceType();
            // All seven parameter pairs are always included, some possibly with null values.
            // Storage-service name and key are null when no storage service was resolved, and the
            // failure reason comes from the failed node, not from the info task.
            this.eventEntityManager.createAndSaveEvent(this.taskFailedController.createEventSpec(eventSource, Lists.newArrayList(
                Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_NAME_PARAM, eventSourceType.equals(ResourceType.VOLUME) ? eventSource.getFullName() : null),
                Pair.of(JobTaskFailedEventTypeController.SRC_VOLUME_RES_KEY_PARAM, eventSourceType.equals(ResourceType.VOLUME) ? eventSource.getResourceKey().toCanonicalForm() : null),
                Pair.of(JobTaskFailedEventTypeController.STORAGE_SERVICE_NAME_PARAM, storageService == null ? null : storageService.getName()),
                Pair.of(JobTaskFailedEventTypeController.STORAGE_SERVICE_RES_KEY_PARAM, storageService == null ? null : storageService.getResourceKey().toCanonicalForm()),
                Pair.of(JobTaskFailedEventTypeController.JOB_TASK_GUID_PARAM, taskId.getRawID()),
                Pair.of(JobTaskFailedEventTypeController.JOB_GUID_PARAM, job.getID().getRawID()),
                Pair.of(JobTaskFailedEventTypeController.JOB_FAILURE_REASON, failureTaskNode.getFailureReasonString()))));
        } else
            logger.trace("Protection job failed event could not be generated for job"
                + " '%s', since the event source was not found for key '%s'", job.getName(),
                infoTask.getEventSourceResourceKey().toCanonicalForm());
    }

    /**
     * Process job information from the taskFailed event and create a new event
     * for the failed PROTECT_RESTORE job.
     * 
     * @param job
     * @param taskId
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void processRestoreEvent(Job job, Identifier<Task> taskId)
    {
        // The matching nodes are copied to a list so the first one can be taken by index.
        TaskNode taskNode = ImmutableList.copyOf(job.getTaskGraph().getTaskNodes(TaskNode.Predicates.hasTaskID(taskId))).get(0);

        // The task is cast directly, so the restore path assumes the failed task carries its own
        // event-source key and event arguments.
        ProtectionEventTask task = (ProtectionEventTask) taskNode.getTask();

        if (task == null) {
            logger.trace("Restore job failed event could not be generated due to absence "
                + "of event source information in job '%s' for failed task '%s'", job.getName(), taskId.getRawID());
            return;
        }

        // The event-source key comes from the failed task itself, not from an ancestor.
        EventSource eventSource = this.keyedResourceEntityManager.findObjectByResourceKey(task.getEventSourceResourceKey());

        if (eventSource != null) {
            // The task's own arguments come first, and the three job-level pairs are appended
            // after them.
            List<Pair<EventParameter<String>, String>> eventArguments = task.getEventArguments();
            // The raw `Pair` cast lets the pair built from a typed parameter constant go into a
            // list of `Pair<EventParameter<String>, String>`. Generic invariance would otherwise
            // reject it, which is why the method suppresses unchecked and rawtypes warnings.
            eventArguments.add((Pair) Pair.of(JobTaskFailedEventTypeController.JOB_TASK_GUID_PARAM, taskId.getRawID()));
            eventArguments.add((Pair) Pair.of(JobTaskFailedEventTypeController.JOB_GUID_PARAM, job.getID().getRawID()));
            eventArguments.add((Pair) Pair.of(JobTaskFailedEventTypeController.JOB_FAILURE_REASON, taskNode.getFailureReasonString()));

            // The combined argument list is sent as the event's parameters.
            this.eventEntityManager.createAndSaveEvent(this.taskFailedController.createEventSpec(eventSource, eventArguments));
        } else
            logger.trace("Restore job failed event could not be generated for job '%s', "
                + "since the event source was not found for key '%s'", job.getName(),
                task.getEventSourceResourceKey().toCanonicalForm());
    }

    /**
     * Process job information from the taskFailed event and create a new event
     * for the failed jobs initiated by a WFA workflow
     * 
     * @param job
     * @param taskId
     */
    private void processWFAJobEvent(Job job, Identifier<Task> taskId)
    {
        // Get the failed task
        TaskNode failureTaskNode = ImmutableList.copyOf(job.getTaskGraph().getTaskNodes(TaskNode.Predicates.hasTaskID(taskId))).get(0);

        if (failureTaskNode == null) {
            logger.trace("WFA job failed event could not be generated because the information of failure Task can not be found in job '%s'",
                job.getName());
            return;
        }

        // WFA workflow having only one ProtectionInfoTask
        ProtectionInfoTask infoTask = ((ProtectionInfoTask) CollectionUtils.getSingleMember(job.getTaskGraph().getTaskNodes(
            TaskNode.Predicates.taskIsInstanceOf(ProtectionInfoTask.class))).getTask());

        if (infoTask == null) {
            logger.trace("WFA job failed event could not be generated due to absence of event source information in job '%s'",
                job.getName());
            return;
        }

        // Identify event source
        EventSource eventSource = this.keyedResourceEntityManager.findObjectByResourceKey(infoTask.getEventSourceResourceKey());

        // WFA-path events carry only the task GUID, job GUID and failure reason, with no volume or
        // storage-service parameters.
        if (eventSource != null) {
            this.eventEntityManager.createAndSaveEvent(this.taskFailedController.createEventSpec(eventSource, Lists.newArrayList(
                Pair.of(JobTaskFailedEventTypeController.JOB_TASK_GUID_PARAM, taskId.getRawID()),
                Pair.of(JobTaskFailedEventTypeController.JOB_GUID_PARAM, job.getID().getRawID()),
                Pair.of(JobTaskFailedEventTypeController.JOB_FAILURE_REASON, failureTaskNode.getFailureReasonString()))));
        } else
            logger.trace("WFA job failed event could not be generated for job"
                + " '%s', since the event source was not found for key '%s'", job.getName(),
                infoTask.getEventSourceResourceKey().toCanonicalForm());
    }
}
