/*
 * Contract for reading aggregate capacity history at weekly or daily granularity over a range
 * given as long values, for one aggregate as a list or for several as a map.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

public interface IAggregateCapacityHistoryService {
	
	public List<CapacityHistory> getWeeklyCapacityHistory(long aggregateId, long fromTime, long toTime);

	public List<CapacityHistory> getDailyCapacityHistory(long aggregateId, long fromTime, long toTime);
	
	/**
	 * Batch form that returns one history list per aggregate id in the input list.
	 */
	public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> aggregateIds, long fromTime, long toTime);

	public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> aggregateIds, long fromTime, long toTime);
	
}
