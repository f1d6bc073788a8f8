package com.soltevo.dfm.job;

import java.io.Serializable;

/**
 * Decides the final status of a job whose task graph has completed. It is kept with the job's
 * completion handler, so it is serialized with the job.
 */
public interface JobStatusDeterminer extends Serializable {

    JobStatus determineFinalJobStatus(Job job);
}
