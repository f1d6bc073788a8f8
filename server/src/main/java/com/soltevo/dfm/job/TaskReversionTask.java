/*
 * execute autowires the task held by the original node and calls its revert. It then writes the
 * outcome onto that node in a job-store transaction keyed by the stored job and task IDs.
 */
package com.soltevo.dfm.job;

import com.soltevo.common.util.Utils;
import com.soltevo.dfm.common.Identifier;

import jakarta.inject.Inject;

import org.springframework.context.ApplicationContext;

/**
 * A compensation task that reverts one revertible task of another job and records the outcome,
 * REVERTED or REVERT_FAILED, as that task's status in its job.
 */
class TaskReversionTask implements Task {

    private static final long serialVersionUID = 1L;

    private final Identifier<Job> jobID;
    private final Identifier<Task> taskID;
    private final RevertibleTask revertibleTask;

    /**
     * These fields are transient, so they are not serialized with the task and must be injected
     * again before execute runs.
     */
    @Inject
    private transient ApplicationContext applicationContext;

    @Inject
    private transient JobStore jobStore;

    TaskReversionTask(Identifier<Job> jobID, TaskNode taskNode) {
        this.jobID = jobID;
        this.taskID = taskNode.getTaskID();
        this.revertibleTask = (RevertibleTask) taskNode.getTask();
    }

    @Override
    public String getName() {
        return String.format("Revert %s", revertibleTask.getName());
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {
        // The reverted task was taken from a task node, not from the container, so its injected
        // fields are filled before revert is called.
        applicationContext.getAutowireCapableBeanFactory().autowireBean(revertibleTask);
        try {
            revertibleTask.revert();
        } catch (RuntimeException e) {
            setRevertedTaskStatus(TaskStatus.REVERT_FAILED, e);
            throw e;
        }
        setRevertedTaskStatus(TaskStatus.REVERTED, null);
    }

    private void setRevertedTaskStatus(final TaskStatus status, final Throwable reason) {
        jobStore.callInTransaction(jobID, new JobStoreTransactionCallback() {
            @Override
            public void doInTransaction(Job job) {
                job.getTaskGraph().lookupTaskNode(taskID).setStatus(status, Utils.getLocalHostName(), reason);
            }
        });
    }
}
