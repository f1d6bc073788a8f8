package com.soltevo.dfm.job;

/**
 * A task whose changes can be undone when the job has to roll back.
 */
public interface RevertibleTask extends Task {

    /**
     * Implementations of RevertibleTask must have a revert action defined to undo any changes that the task action
     * performed
     */
    void revert();

}
