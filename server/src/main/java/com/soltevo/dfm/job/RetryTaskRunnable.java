/*
 * Wakes a delayed or suspended task once its scheduled time arrives. Inside one job-store
 * transaction it checks the task node: a rescheduled task moves to READY, and a suspended task
 * moves to READY_RESUME with a timeout resume state. After the transaction returns, it submits the
 * work item and, for rescheduled tasks only, deletes the stored retry. Holders carry these
 * decisions out of the anonymous callback. The injected collaborators are transient, so they are
 * not part of the serialized form.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Throwables;
import com.soltevo.common.exception.JobDoesNotExistException;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.util.Holder;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.io.Serializable;

import org.joda.time.DateTime;

class RetryTaskRunnable implements Runnable, Serializable {

    private static final SystemLogger logger = SystemLogger.getLogger(RetryTaskRunnable.class);

    @Inject
    private transient ReadyTaskWorkItemSubmitter readyTaskWorkItemSubmitter;

    @Inject
    private transient JobStore jobStore;

    @Inject
    private transient JobTerminator jobTerminator;

    private ReadyTaskWorkItem readyTaskWorkItem;
    private DateTime runTime;
    /**
     * Null disables the staleness check; otherwise this is the retry count the node must have for
     * this run to act.
     */
    private Integer expectedTimesResumed;
    private TaskStatus taskStatus;

    RetryTaskRunnable(ReadyTaskWorkItem readyTaskWorkItem, DateTime runTime, int currentTimesResumed,
            TaskStatus taskStatus) {
        this.readyTaskWorkItem = readyTaskWorkItem;
        this.runTime = runTime;
        // Set to one more than the count at scheduling time. For example, if it is scheduled with
        // count 2, the run acts only if the node's retry count is then 3.
        this.expectedTimesResumed = currentTimesResumed + 1;
        this.taskStatus = taskStatus;
    }

    RetryTaskRunnable(ReadyTaskWorkItem readyTaskWorkItem, DateTime runTime, TaskStatus taskStatus) {
        this.readyTaskWorkItem = readyTaskWorkItem;
        this.runTime = runTime;
        this.taskStatus = taskStatus;
        this.expectedTimesResumed = null;
    }

    @Override
    public void run() {
        try {
            // Pushes the job and task names onto the logging context; the finally block pops both.
            NDC.push(readyTaskWorkItem.getJobName(), readyTaskWorkItem.getTaskName());

            final Holder<Priority> taskPriorityHolder = Holder.create();
            final Holder<Boolean> submitTaskHolder = Holder.create();
            final Holder<Boolean> deleteRetryHolder = Holder.create();
            // Starts as false, so a stale run, a deleted job or an already resumed task leads to
            // neither submission nor retry deletion. The priority holder is read only when
            // submission was chosen.
            submitTaskHolder.value = false;
            deleteRetryHolder.value = false;
            try {
                jobStore.callInTransaction(readyTaskWorkItem.getJobID(), new JobStoreTransactionCallback() {
                    @Override
                    public void doInTransaction(Job job) {
                        TaskGraph taskGraph = job.getTaskGraph();

                        Identifier<Task> taskID = readyTaskWorkItem.getTaskID();
                        TaskNode taskNode = taskGraph.lookupTaskNode(taskID);
                        Task task = taskNode.getTask();
                        taskPriorityHolder.value = taskNode.getPriority();

                        int timesResumed = taskNode.getRetryCount();
                        if (expectedTimesResumed != null && expectedTimesResumed != timesResumed) {
                            // received timeout for previous suspension so ignore timeout for current suspension
                            logger.trace("Received timeout for previous suspension");
                            return;
                        }

                        switch (taskNode.getStatus()) {
                        case RESCHEDULED:
                            // task with fixed delay - just resume task according to schedule
                            submitTaskHolder.value = true;
                            deleteRetryHolder.value = true;
                            // The node becomes READY with no continuation set, so the task runs
                            // afresh rather than through resume.
                            job.getTaskGraph().updateTaskAndStatus(taskID, task, TaskStatus.READY, null,
                                    Utils.getLocalHostName());
                            break;

                        case SUSPENDED:
                            // task with callback and timeout
                            submitTaskHolder.value = true;
                            // Records a TIME_OUT continuation with the current retry count, which
                            // the task can detect through timedOut().
                            taskNode.setTaskContinuation(
                                    new ResumeState<>(timesResumed, ResumeState.Reason.TIME_OUT));
                            job.getTaskGraph().updateTaskAndStatus(taskID, task, TaskStatus.READY_RESUME, null,
                                    Utils.getLocalHostName());
                            break;

                        // Any other status means something has already moved the task on, so
                        // nothing is submitted.
                        default:
                            logger.trace("Task already resumed");
                        }
                    }
                });
            } catch (JobDoesNotExistException e) {
                // job deleted - no need to submit task
                logger.trace("Job no longer exists.");
            } catch (Throwable t) {
                // Any other failure forcibly terminates the whole job and is then rethrown:
                // unchecked throwables as they are, checked ones wrapped in a RuntimeException.
                logger.error("Unexpected error setting status for task %s in job %s. Terminating job.",
                        readyTaskWorkItem.getTaskID(), readyTaskWorkItem.getJobID(), t);
                jobTerminator.forceTermination(readyTaskWorkItem.getJobID());
                Throwables.throwIfUnchecked(t);
                throw new RuntimeException(t);
            }

            // Runs only after callInTransaction has returned, outside the callback, using the
            // priority captured inside it.
            if (submitTaskHolder.value) {
                readyTaskWorkItemSubmitter.submit(readyTaskWorkItem, taskPriorityHolder.value);
            }
            // Only the RESCHEDULED path sets this flag, and the retry record is removed after the
            // work item is submitted.
            if (deleteRetryHolder.value) {
                jobStore.deleteRetry(readyTaskWorkItem.getJobID(), readyTaskWorkItem.getTaskID());
            }
        } finally {
            // Pops exactly the two entries pushed at the start, even when the transaction step
            // throws.
            NDC.pop(2);
        }
    }

    DateTime getRunTime() {
        return runTime;
    }

    public ReadyTaskWorkItem getReadyTaskWorkItem() {
        return readyTaskWorkItem;
    }

    TaskStatus getTaskStatus() {
        return taskStatus;
    }
}
