package com.soltevo.transition.common.job;

import com.soltevo.transition.common.constants.OperationStep;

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

    /**
     * Records the step the job has reached.
     *
     * @throws JobManagerException if the job cannot be saved
     */
    void setCurrentStep(OperationStep currentStep) throws JobManagerException;

    /**
     * @return false once a result of the job has failed it
     * @throws JobManagerException if the job cannot be saved
     */
    boolean isJobSuccessSoFar() throws JobManagerException;

    /**
     * Stops the job where it is: does not return.
     */
    void terminateJob();

    /**
     * @return the results the job has recorded so far, in the order they came
     */
    java.util.List<ResultEntry> getJobResultList();
}
