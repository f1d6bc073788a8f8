/*
 * Contract for LUN capacity history at weekly or daily granularity over a range given as long
 * values, for one LUN as a list or several as a map.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

public interface ILunCapacityHistoryService {
	
	public List<CapacityHistory> getWeeklyCapacityHistory(long lunId, long fromTime, long toTime);

	public List<CapacityHistory> getDailyCapacityHistory(long lunId, long fromTime, long toTime);
	
	/**
	 * Batch form that returns one history list per LUN id in the input list.
	 */
	public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> lunIds, long fromTime, long toTime);

	public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> lunIds, long fromTime, long toTime);
	
}
