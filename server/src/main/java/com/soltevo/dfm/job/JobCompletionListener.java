package com.soltevo.dfm.job;

/**
 * To be notified when a job completes. 
 */
public interface JobCompletionListener {
    /**
     * Called with the job once it completes.
     */
    void onCompletion(Job job);
}
