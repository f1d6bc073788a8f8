package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

/**
 * Interface for Volume capacity history
 */

public interface IVolumeCapacityHistoryDao {

    /**
     * Returns weekly capacity history for a single volume within the time range
     * @param volumeId ID of the volume
     * @param startTime start time
     * @param endTime end time
     * @return List of capacity history
     */
    List<CapacityHistory> getWeeklyCapacityHistory(long volumeId, long startTime, long endTime);

    /**
     * Returns daily capacity history for a single volume within the time range
     * @param volumeId ID of the volume
     * @param startTime start time
     * @param endTime end time
     * @return List of capacity history
     */
    List<CapacityHistory> getDailyCapacityHistory(long volumeId, long startTime, long endTime);

    /**
     * Returns weekly capacity history for multiple volumes within the same time range
     * @param volumeIds list of volume IDs
     * @param startTime start time
     * @param endTime end time
     * @return Map indexed by volume ID where each entry is a list of capacity history
     */
    Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> volumeIds, long startTime, long endTime);

    /**
     * Returns daily capacity history for multiple volumes within the same time range
     * @param volumeIds list of volume IDs
     * @param startTime start time
     * @param endTime end time
     * @return Map indexed by volume ID where each entry is a list of capacity history
     */
    Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> volumeIds, long startTime, long endTime);
}
