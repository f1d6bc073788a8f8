/*
 * Declares operations to record polling interval changes with timestamps, list that history, and
 * get the interval for a given timestamp.
 */
package com.soltevo.ipc.services.config.service;

import com.soltevo.ipc.domain.config.PollingIntervalHistoryProperty;

import java.util.List;

public interface IPollingIntervalHistoryService {

    public void init();

    public void saveNewPollingInterval(long timestamp, int interval);

    public List<PollingIntervalHistoryProperty> getPollingIntervalHistory();

    public long getPollIntervalLastChangeTime();

    public long getPollInterval(long timestamp);

}
