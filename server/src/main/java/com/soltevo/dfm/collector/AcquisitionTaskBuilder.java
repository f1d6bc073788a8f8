package com.soltevo.dfm.collector;

import java.util.Collection;

/**
 * Factory for acquisition tasks.
 */
public interface AcquisitionTaskBuilder {
    /**
     * Constructs a number of acquisition tasks for a particular data source id.
     *
     * @param datasourceId The data source id
     * @return A collection of tasks to execute.
     */
    Collection<AcquisitionTask> createTasks(long datasourceId);
}
