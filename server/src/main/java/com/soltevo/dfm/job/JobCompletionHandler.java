package com.soltevo.dfm.job;

import java.io.Serializable;

/**
 * Takes an action once a job completes.
 */
public interface JobCompletionHandler extends Serializable {
    /**
     * Implementations are Serializable and kept with the job, which is why injected fields
     * elsewhere are transient.
     */
    void handleCompletion(Job job);
}
