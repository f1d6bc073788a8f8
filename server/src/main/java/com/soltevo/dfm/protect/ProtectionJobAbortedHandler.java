/*
 * Turns aborted protection jobs into job-aborted events. `onCompletion` lets through only jobs
 * whose status is ABORTED and whose type is one of eleven protection job types.
 * `processProtectionEventFromJob` then looks in the task graph for a `ProtectionInfoTask` and
 * resolves its event source by resource key; it also resolves the storage service when the task
 * holds a key for one. `createAbortEvent` counts the graph's succeeded and failed tasks and saves
 * one event. A missing info task or event source ends processing with only a trace log.
 */
package com.soltevo.dfm.protect;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.JobAbortedEventTypeController;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCompletionListener;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.job.TaskStatus;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * Listens to protection related job completions and generates job aborted events
 * 
 */

@Named
@RequestScoped
public class ProtectionJobAbortedHandler implements JobCompletionListener
{

    /**
     * Used only for trace messages when no event is produced.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(ProtectionJobAbortedHandler.class);

    /**
     * Persists the event spec built by `jobAbortedController`.
     */
    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private JobAbortedEventTypeController jobAbortedController;

    /**
     * Resolves the resource keys held by the info task into the event source and storage service
     * objects.
     */
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional   
    public void onCompletion(Job job)
    {
        // A job that is not aborted gets a trace log, but an aborted job of any type outside this
        // list is dropped without logging.
        if (job.getStatus() == JobStatus.ABORTED) {
            if (job.getType() == JobType.PROTECT_STORAGE_SERVICE_SUBSCRIBE ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_UNSUBSCRIBE ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_CLEANUP ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_IMPORT ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_MODIFY ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_DESTROY ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_CONFORM ||
                    job.getType() == JobType.PROTECT_STORAGE_SERVICE_UPDATE ||
                    job.getType() == JobType.PROTECT_RESTORE ||
                    job.getType() == JobType.PROTECTION_SNAPMIRROR_OPERATION ||
                    job.getType() == JobType.PROTECTION_CONFIGURATION
                   )
                this.processProtectionEventFromJob(job);
        } else
            logger.trace("Protection job abort event will not be generated since job is not aborted '%s'.", job.getName());
    }

    /**
     * Process job to generate event for selected event source
     * 
     * @param job Job
     */
    private void processProtectionEventFromJob(Job job)
    {
        // Searches the whole task graph, not just failed tasks, because the info task only carries
        // keys and may have finished normally.
        Set<TaskNode> protectionInfoTasks = job.getTaskGraph().getTaskNodes(TaskNode.Predicates.taskIsInstanceOf(ProtectionInfoTask.class));

        // No protection info task => no event will be generated
        if (protectionInfoTasks.isEmpty()) {
            // Without an info task there is no resource key, so no event source can be named for
            // the event.
            logger.trace(
                            "Protection job abort event could not be generated due to absence of event source information in job '%s'",
                            job.getName());
            return;
        }

        // When several info tasks exist, the one used is whichever the set's iterator yields
        // first.
        ProtectionInfoTask infoTask = (ProtectionInfoTask) protectionInfoTasks.iterator().next().getTask();

        // Identify event source
        EventSource eventSource = this.keyedResourceEntityManager.findObjectByResourceKey(infoTask.getEventSourceResourceKey());

        if (eventSource != null) {
            // The storage service is optional and is passed on as null when the info task holds no
            // key for it.
            StorageService storageService = null;
            if (infoTask.getStorageServiceResourceKey() != null)
                storageService = this.keyedResourceEntityManager.findObjectByResourceKey(infoTask.getStorageServiceResourceKey());
            this.createAbortEvent(job, eventSource, storageService);
        } else
            logger.trace(
                            "Protection job abort event could not be generated for job '%s', since the event source object was not found",
                            job.getName());
    }

    /**
     * Construct event
     * 
     * @param job Job
     * @param eventSource Event Source
     */
    private void createAbortEvent(Job job, EventSource eventSource, StorageService storageService)
    {
        // Each count walks every task node in the graph.
        int succeeded = this.getTasksWithStatus(TaskStatus.SUCCEEDED, job);
        int failed = this.getTasksWithStatus(TaskStatus.FAILED, job);

        // The last count covers tasks that neither succeeded nor failed. For example, 10 nodes
        // with 6 succeeded and 1 failed give 10 - 6 - 1 = 3.
        this.eventEntityManager.createAndSaveEvent(this.jobAbortedController.createEventSpec(eventSource,storageService,
                        job.getID().getRawID(), succeeded, failed, job.getTaskGraph().getTaskNodes().size() - succeeded - failed));
    }

    /**
     * Get count of tasks which have given status
     * 
     * @param status Status
     * @return Number of tasks with given status
     */
    private Integer getTasksWithStatus(final TaskStatus status, Job job)
    {
        // Counts by filtering the graph's nodes with `equals` against the requested status;
        // `Iterables.size` then consumes the filtered view.
        return Iterables.size(Iterables.filter(job.getTaskGraph().getTaskNodes(), new Predicate<TaskNode>() {
            @Override
            public boolean apply(TaskNode taskNode)
            {
                return taskNode.getStatus().equals(status);
            }
        }));
    }
}
