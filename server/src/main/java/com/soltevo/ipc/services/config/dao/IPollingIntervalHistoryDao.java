package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;

import java.util.List;

/**
 * Reads and writes the record of each polling-interval change, with its change time and the
 * interval.
 */
public interface IPollingIntervalHistoryDao {

    /**
     * Get polling interval history
     *
     * @return List of PollingIntervalHistoryProperty
     */
    List<PollingIntervalHistoryProperty> getPollingIntervalHistory();

    /**
     * Save polling interval history
     */
    void savePollingIntervalHistory(PollingIntervalHistoryProperty pollingIntervalHistory);
}
