/*
 * Recovers a job after a system crash by visiting each task node once and acting on its status.
 * Suspended tasks are moved to READY_RESUME inside a job store transaction and resubmitted. Ready
 * tasks are resubmitted. Tasks that were running are marked CRASHED and then either requeued as
 * READY or set to FAILED. Completed tasks get their READY successors resubmitted. Every submission
 * goes through the ready-task submitter with the node's priority.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Functions;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.util.Holder;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

public class ContinueJobCrashHandler implements JobCrashHandler {
    private static final SystemLogger logger = SystemLogger.getLogger(ContinueJobCrashHandler.class);
    
    @Inject
    private transient ReadyTaskWorkItemSubmitter readyTaskWorkItemSubmitter;
    
    @Inject
    private transient JobEngine jobEngine;
    
    @Inject
    protected transient DfmEnvironmentProperties dfmEnvironmentProperties;

    @Inject
    private transient JobStore jobStore;
    
    @Override
    public void handleSystemCrash(Job job) {
        
        // The loop reads statuses from this in-memory graph. The SUSPENDED case reads the node
        // again inside a transaction, because the stored status may have changed since then.
        final Identifier<Job> jobID = job.getID();
        TaskGraph taskGraph = job.getTaskGraph();

        for (final TaskNode taskNode: job.getTaskGraph().getTaskNodes()) {
            final Task task = taskNode.getTask();
            final Identifier<Task> taskID = taskNode.getTaskID();
            TaskStatus taskStatus = taskNode.getStatus();
            
            try {
                // Job and task names are pushed as log context on each pass and popped as a pair
                // in the finally block, so the count of two must match these pushes.
                NDC.push(job.getName(), task.getName());
                
                switch (taskStatus) {
                // suspended tasks are resumed on startup
                case SUSPENDED:
                    logger.trace("resuming task on startup"); 
                    // The holders carry the priority and the submit decision out of the anonymous
                    // callback, because locals captured by the callback must be effectively final.
                    final Holder<Priority> taskPriorityHolder = Holder.create();
                    final Holder<Boolean> submitTaskHolder = Holder.create();
                    jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
                        @Override
                        public void doInTransaction(Job job) {
                            TaskGraph taskGraph = job.getTaskGraph();
                            TaskNode taskNode = taskGraph.lookupTaskNode(taskID);
                            taskPriorityHolder.value = taskNode.getPriority();
                            if (taskNode.getStatus() == TaskStatus.SUSPENDED) {
                                Task task = taskNode.getTask();
                                // The node's retry count is reused as the number of earlier
                                // resumptions recorded in the resume state.
                                int timesResumed = taskNode.getRetryCount();
                                submitTaskHolder.value = Boolean.TRUE;
                                taskNode.setTaskContinuation(new ResumeState<>(timesResumed, ResumeState.Reason.SERVER_RESTART));
                                job.getTaskGraph().updateTaskAndStatus(taskID, task, TaskStatus.READY_RESUME, null, Utils.getLocalHostName());
                            }
                            else {
                                submitTaskHolder.value = Boolean.FALSE;
                                logger.warn("Task status changed since retry on startup to %s", taskNode.getStatus());
                            }
                        }
                    });
                    // Submission happens after the transaction callback returns, and only if the
                    // task was still SUSPENDED inside it. Otherwise nothing is queued.
                    if (submitTaskHolder.value) {
                        readyTaskWorkItemSubmitter.submit(
                                new ReadyTaskWorkItem(jobID, job.getName(), taskID, task.getName()),
                                taskPriorityHolder.value);
                    }
                    break;
    
                case READY:
                case READY_RESUME:
                    logger.debug("Resubmitting Task to READY queue");
                    readyTaskWorkItemSubmitter.submit(
                            new ReadyTaskWorkItem(jobID, job.getName(), taskID, task.getName()),
                            taskNode.getPriority());
                    break;
    
                case INCOMPLETE:
                    logger.warn(MsgKey.JOB_TASK_CRASHED);
                    // A task that was running is first recorded as CRASHED and then moved to READY
                    // or FAILED, so its status passes through CRASHED either way.
                    jobEngine.updateTaskStatusAndSuccessors(jobID, taskID, task, TaskStatus.CRASHED, null);
    
                    // resubmit crashretry'able tasks
                    if (task instanceof CrashRetryableTask) {
                        logger.info(MsgKey.JOB_TASK_REQUEUE);
                        // Crash-retryable tasks are set to READY and queued again, which relies on
                        // them tolerating repeated execution.
                        jobEngine.updateTaskStatusAndSuccessors(jobID, taskID, task, TaskStatus.READY, null);
                        readyTaskWorkItemSubmitter.submit(
                                new ReadyTaskWorkItem(jobID, job.getName(), taskID, task.getName()),
                                taskNode.getPriority());
                    }
                    else {
                        // Other tasks are set to FAILED, with a SystemCrashedWhileRunningException
                        // passed along with the status.
                        jobEngine.updateTaskStatusAndSuccessors(jobID, taskID, task, TaskStatus.FAILED,
                                new SystemCrashedWhileRunningException());
                    }
                    break;
    
                // if a node crashed after marking the task complete, we may have it in the taskgraph as
                // SUCCEEDED or FAILED while its successors are READY -> submit them.
                case SUCCEEDED:
                case FAILED:
                    logger.debug("Node crashed after marking Task complete in TaskGraph - resubmitting READY successors");

                    // Only successors that are READY in the in-memory graph are resubmitted.
                    // Unready, running and finished successors are left alone.
                    for (TaskNode readySuccessorTaskNode : taskGraph.getSuccessors(taskID, TaskNode.Predicates.hasStatus(TaskStatus.READY), Functions.<TaskNode>identity())) {
                        logger.debug("Resubmitting READY successor of crashed task: %s", readySuccessorTaskNode.getTask().getName());
                        readyTaskWorkItemSubmitter.submit(
                                new ReadyTaskWorkItem(jobID,
                                        job.getName(),
                                        readySuccessorTaskNode.getTaskID(),
                                        readySuccessorTaskNode.getTask().getName()),
                                readySuccessorTaskNode.getPriority());
                    }
                    break;
                // Other statuses, such as UNREADY or CRASHED, need no action on restart.
                default:
                    break;
                }
            } finally {
                NDC.pop(2);
            }
        }
    }
}
