/*
 * Sets a task aside after it asks for a retry or suspends itself, and later returns it to the job
 * queue. scheduleRetry and suspendTask both start with setAside, which counts the attempt in a
 * job-store transaction or, once the limit is reached, has the engine fail the task. A retry is
 * then stored and run at its time by a Spring TaskScheduler. A suspension instead hands the task a
 * Resumer, which rechecks status and count in a transaction, sets READY_RESUME and queues the work
 * item at the node's priority.
 */
package com.soltevo.dfm.job;

import com.soltevo.common.util.Utils;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.context.ApplicationContext;
import org.springframework.scheduling.TaskScheduler;

/**
 * Puts a task aside when it asks for a retry (RESCHEDULED until its hold time) or suspends itself
 * (SUSPENDED until it is resumed or its timeout passes), and brings it back to READY or
 * READY_RESUME then. A task whose attempts are used up fails with a RetriesExceededException.
 * Retries are kept in the job store and scheduled again when the server starts.
 */
@RequestScoped
@Named
class TaskRetryManager {

    private static final SystemLogger logger = SystemLogger.getLogger(TaskRetryManager.class);

    @Inject
    private JobStore jobStore;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private ReadyTaskWorkItemSubmitter readyTaskWorkItemSubmitter;

    @Inject
    private TaskScheduler taskScheduler;

    @Inject
    private ApplicationContext applicationContext;

    /**
     * Runs at server startup and gives every stored retry back to the scheduler at the run time
     * that was stored with it.
     */
    @OnStartup
    void scheduleStoredRetries() {
        for (RetryTaskRunnable retry : jobStore.findAllRetries()) {
            logger.debug("Scheduling stored retry of %s with status %s", retry.getReadyTaskWorkItem(), retry.getTaskStatus());
            schedule(retry);
        }
    }

    void scheduleRetry(final ReadyTaskWorkItem workItem, final Task task, DateTime holdUntilTime,
            Integer maxRetryAttempts, Throwable cause) {
        // A null hold time means now, so the retry is scheduled to run at once.
        final DateTime runTime = (holdUntilTime == null) ? new DateTime() : holdUntilTime;
        if (!setAside(workItem, task, TaskStatus.RESCHEDULED, maxRetryAttempts, cause)) {
            return;
        }
        // The record is written before scheduling, so scheduleStoredRetries can pick it up again
        // if the server stops before the retry runs.
        jobStore.createRetry(workItem.getJobID(), workItem.getTaskID(), workItem.getTaskName(), runTime);
        schedule(new RetryTaskRunnable(workItem, runTime, TaskStatus.RESCHEDULED));
    }

    <T extends Serializable> void suspendTask(final ReadyTaskWorkItem workItem, SuspendableTask<T> task, Duration timeout,
            Integer maxTaskRetryAttempts, Throwable cause) {
        TaskNode taskNode = jobStore.findJobByID(workItem.getJobID()).getTaskGraph().lookupTaskNode(workItem.getTaskID());
        // This is read before setAside increments the count. With a count of 2 the node ends at 3,
        // which is the value the Resumer expects; a later suspension raises it to 4 and turns this
        // Resumer's calls into no-ops.
        final int timesResumed = taskNode.getRetryCount();
        if (!setAside(workItem, task, TaskStatus.SUSPENDED, maxTaskRetryAttempts, cause)) {
            return;
        }
        // This is called only after the SUSPENDED status has been committed, so a resume made from
        // inside onSuspend already finds the status it checks for.
        task.onSuspend(new Resumer<T>(workItem, timesResumed + 1));
        // Without a timeout nothing is scheduled and, unlike a retry, no retry record is created;
        // the task waits for its Resumer.
        if (timeout != null) {
            schedule(new RetryTaskRunnable(workItem, new DateTime().plus(timeout), timesResumed, TaskStatus.SUSPENDED));
        }
    }

    /**
     * Counts the attempt and gives the task the status; fails it instead once the attempts are used up.
     *
     * @return whether the task was set aside
     */
    private boolean setAside(final ReadyTaskWorkItem workItem, final Task task, final TaskStatus status,
            final Integer maxAttempts, Throwable cause) {
        // A one-element array lets the anonymous callback pass its result out, since captured
        // locals must be effectively final.
        final boolean[] exceeded = {false};
        jobStore.callInTransaction(workItem.getJobID(), new JobStoreTransactionCallback() {
            @Override
            public void doInTransaction(Job job) {
                TaskNode taskNode = job.getTaskGraph().lookupTaskNode(workItem.getTaskID());
                // A null limit means no limit. With a limit of 3, counts 0, 1 and 2 pass and
                // become 1, 2 and 3; the next request sees 3 and fails the task.
                if (maxAttempts != null && taskNode.getRetryCount() >= maxAttempts) {
                    exceeded[0] = true;
                    return;
                }
                taskNode.incrementRetryCount();
                job.getTaskGraph().updateTaskAndStatus(workItem.getTaskID(), task, status, null, Utils.getLocalHostName());
            }
        });
        if (exceeded[0]) {
            // This runs after the transaction has ended, and the original cause is wrapped in the
            // failure.
            jobEngine.updateTaskStatusAndSuccessors(workItem.getJobID(), workItem.getTaskID(), task, TaskStatus.FAILED,
                    new RetriesExceededException(cause));
        }
        return !exceeded[0];
    }

    private void schedule(RetryTaskRunnable retry) {
        // The runnable is created with new or read from the job store, so its injected fields are
        // filled before it goes to the scheduler.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(retry);
        taskScheduler.schedule(retry, retry.getRunTime().toDate());
    }

    /**
     * Resumes one suspension of a task: the first call after the suspension wins; a call after the
     * task has been resumed (or timed out) is ignored.
     */
    private class Resumer<T extends Serializable> implements TaskResumer<T> {

        private final ReadyTaskWorkItem workItem;
        private final int expectedTimesResumed;
        private T data;

        Resumer(ReadyTaskWorkItem workItem, int expectedTimesResumed) {
            this.workItem = workItem;
            this.expectedTimesResumed = expectedTimesResumed;
        }

        @Override
        public void resume() {
            resume(data, null);
        }

        @Override
        public void resume(T data) {
            resume(data, null);
        }

        @Override
        public void setData(T data) {
            this.data = data;
        }

        @Override
        public void fail(Throwable reason) {
            resume(data, reason);
        }

        private void resume(final T resumeData, final Throwable error) {
            final boolean[] resumed = {false};
            jobStore.callInTransaction(workItem.getJobID(), new JobStoreTransactionCallback() {
                @Override
                public void doInTransaction(Job job) {
                    TaskNode taskNode = job.getTaskGraph().lookupTaskNode(workItem.getTaskID());
                    // A status other than SUSPENDED, or a different count, means this suspension
                    // already ended, so the call changes nothing and queues nothing.
                    if (taskNode.getStatus() != TaskStatus.SUSPENDED || taskNode.getRetryCount() != expectedTimesResumed) {
                        logger.trace("Task already resumed");
                        return;
                    }
                    taskNode.setTaskContinuation(new ResumeState<T>(expectedTimesResumed, resumeData, error));
                    job.getTaskGraph().updateTaskAndStatus(workItem.getTaskID(), taskNode.getTask(), TaskStatus.READY_RESUME,
                            null, Utils.getLocalHostName());
                    resumed[0] = true;
                }
            });
            if (resumed[0]) {
                // The job is read again after the transaction to get the node's priority, and only
                // then is the work item queued.
                TaskNode taskNode = jobStore.findJobByID(workItem.getJobID()).getTaskGraph().lookupTaskNode(workItem.getTaskID());
                readyTaskWorkItemSubmitter.submit(workItem, taskNode.getPriority());
            }
        }
    }
}
