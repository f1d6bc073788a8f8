/*
 * Names one ready task of one job by identifiers and display names, as a work item queued and
 * handed to whatever runs it.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.workqueue.AbstractWorkItem;

/**
 * A task of a job that is ready to run, as it waits in the job queue.
 */
public class ReadyTaskWorkItem extends AbstractWorkItem {

    private static final long serialVersionUID = 1L;

    /**
     * Only identifiers and names are kept, not the job or task objects, so the item stays small
     * and is final once built.
     */
    private final Identifier<Job> jobID;
    private final String jobName;
    private final Identifier<Task> taskID;
    private final String taskName;

    public ReadyTaskWorkItem(Identifier<Job> jobID, String jobName, Identifier<Task> taskID, String taskName) {
        this.jobID = jobID;
        this.jobName = jobName;
        this.taskID = taskID;
        this.taskName = taskName;
    }

    public Identifier<Job> getJobID() {
        return jobID;
    }

    public String getJobName() {
        return jobName;
    }

    public Identifier<Task> getTaskID() {
        return taskID;
    }

    public String getTaskName() {
        return taskName;
    }

    @Override
    public String toString() {
        // Formats as "task copy (<id>) of job backup (<id>)".
        return String.format("task %s (%s) of job %s (%s)", taskName, taskID, jobName, jobID);
    }
}
