package com.soltevo.transition.common.job;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.JobTerminateException;

import java.util.ArrayList;
import java.util.List;

/**
 * A job that runs an operation outside the job manager: it keeps the results and the current step
 * in memory only. It has succeeded so far while none of its results is a blocking error; ending it
 * unwinds the operation with a {@link JobTerminateException}.
 */
public class InMemoryJob implements TransitionJobHandle {

    private final List<ResultEntry> jobResultList = new ArrayList<ResultEntry>();

    private OperationStep currentStep;

    @Override
    public void addResultEntry(final ResultEntry resultEntry) {
        resultEntry.setCurrentStep(currentStep);
        resultEntry.setTimeStamp(System.currentTimeMillis());
        jobResultList.add(resultEntry);
    }

    @Override
    public void setCurrentStep(final OperationStep currentStep) {
        this.currentStep = currentStep;
    }

    @Override
    public boolean isJobSuccessSoFar() {
        for (final ResultEntry entry : jobResultList) {
            if (entry.getResult() != null && entry.getResult().getType() == ResultEntry.Type.BLOCKING_ERROR) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void terminateJob() {
        throw new JobTerminateException();
    }

    @Override
    public List<ResultEntry> getJobResultList() {
        return jobResultList;
    }
}
