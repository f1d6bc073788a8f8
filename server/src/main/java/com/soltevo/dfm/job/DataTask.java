package com.soltevo.dfm.job;

/**
 * A task that also holds data.
 */
public interface DataTask extends Task {
    /**
     * Returns the data this task carries; the type is left to the implementation.
     */
    Object getData();
}
