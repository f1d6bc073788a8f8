/*
 * Compensation-typed task that, when executed, passes the job ID and a status determiner to the
 * injected setter, which records the job's final status. The setter is transient and injected, so
 * only the determiner and the ID belong to the serialized task.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.platform.job.TaskType;

import jakarta.inject.Inject;

@SpecifiesTaskType(TaskType.COMPENSATION)
public class SetFinalJobStatusTask implements Task {

    private JobStatusDeterminer jobStatusDeterminer;
    private Identifier<Job> jobID;

    @Inject
    private transient JobStatusSetter jobStatusSetter;

    public SetFinalJobStatusTask(JobStatusDeterminer jobStatusDeterminer, Identifier<Job> jobID) {
        this.jobStatusDeterminer = jobStatusDeterminer;
        this.jobID = jobID;
    }

    @Override
    public String getName() {
        // Produces, for example, "SetFinalJobStatusTask (X)", where X is the ID's string form.
        return String.format("%s (%s)", getClass().getSimpleName(), jobID);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {
        jobStatusSetter.setStatus(jobID, jobStatusDeterminer);
    }
}
