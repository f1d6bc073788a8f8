package com.soltevo.transition.common.job;

/**
 * A running job as the code it runs sees it: where the results of its checks and steps go.
 */
public interface TransitionJobHandle {

    /**
     * Adds a result to the job's results.
     *
     * @throws JobManagerException if the job cannot keep the result
     */
    void addResultEntry(ResultEntry resultEntry) throws JobManagerException;
}
