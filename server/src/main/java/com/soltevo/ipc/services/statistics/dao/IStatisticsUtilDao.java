package com.soltevo.ipc.services.statistics.dao;

import java.util.Map;

/**
 * Contains utility DB operations related to statistics
 */
public interface IStatisticsUtilDao {

    /**
     * Returns a map from Long keys to Float values for one cluster over the time range.
     */
    public Map<Long, Float> getVolumeOpsOverTimeRange(long clusterId, long startTime, long endTime);
}
