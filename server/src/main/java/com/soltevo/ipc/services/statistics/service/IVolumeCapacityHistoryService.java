package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

/**
 * Volume Capacity History visualization service API
 */
public interface IVolumeCapacityHistoryService {
	/**
	 * Get list of capacity history records for a single volume
	 * @param volumeId - the volume id
	 * @param startTime - starting timestamp in unix
	 * @param endTime - ending timestamp in unix
	 * @return List of CapacityHistory with weekly samples
	 */
	public List<CapacityHistory> getWeeklyCapacityHistory(long volumeId, long startTime, long endTime);

	/**
	 * Get list of capacity history records for a single volume
	 * @param volumeId - the volume id
	 * @return List of CapacityHistory with daily samples
	 */
	public List<CapacityHistory> getDailyCapacityHistory(long volumeId, long startTime, long endTime);

	/**
	 * Get map of weekly capacity history lists for the specified volume ids
	 * over the time interval denoted by the start and end time.
	 * @param volumeIds - list of volume ids
	 * @param startTime - starting timestamp in unix
	 * @param endTime - ending timestamp in unix
	 * @return map of volume ids mapped to lists of CapacityHistory with weekly samples
	 */
	public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> volumeIds, long startTime, long endTime);

	/**
	 * Get map of daily capacity history lists for the specified volume ids
	 * over the time interval denoted by the start and end time.
	 * @param volumeIds - list of volume ids
	 * @param startTime - starting timestamp in unix
	 * @param endTime - ending timestamp in unix
	 * @return map of volume ids mapped to lists of CapacityHistory with daily samples
	 */
	public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> volumeIds, long startTime, long endTime);
}
