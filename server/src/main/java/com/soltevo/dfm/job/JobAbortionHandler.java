package com.soltevo.dfm.job;

import java.io.Serializable;

/**
 * Takes an action once a job has aborted.
 */
public interface JobAbortionHandler extends Serializable {
    /**
     * Called once a job has aborted; implementations must be Serializable, so they are stored with
     * the job.
     */
    void handleAbortion(Job job);
}
