/*
 * Declares weekly and daily capacity history lookups for aggregates between two long times,
 * returned either as a list for one id or as a map keyed by id for several ids.
 */
package com.soltevo.ipc.services.statistics.dao;

import com.soltevo.ipc.domain.stats.CapacityHistory;

import java.util.List;
import java.util.Map;

public interface IAggregateCapacityHistoryDao {
   
    List<CapacityHistory> getWeeklyCapacityHistory(long aggrId, long fromTime, long toTime);
    
    List<CapacityHistory> getDailyCapacityHistory(long aggrId, long fromTime, long toTime);
    
    Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> aggrId, long fromTime, long toTime);
    
    Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> aggrId, long fromTime, long toTime);
}
