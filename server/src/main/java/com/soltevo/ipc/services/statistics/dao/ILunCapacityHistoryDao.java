/*
 * Declares capacity-history lookups at weekly or daily granularity, each either for one LUN as a
 * list or for several LUNs as a map keyed by id.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

public interface ILunCapacityHistoryDao {
	/**
	 * The time bounds here are raw long values, not Date objects.
	 */
	public List<CapacityHistory> getWeeklyCapacityHistory(long lunId,
			long startTime, long endTime);

	public List<CapacityHistory> getDailyCapacityHistory(long lunId,
			long startTime, long endTime);

	public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(
			List<Long> lunIds, long startTime, long endTime);

	public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(
			List<Long> lunIds, long startTime, long endTime);
}
