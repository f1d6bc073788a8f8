/*
 * Serves aggregate capacity history by passing each request straight to the injected DAO, with no
 * filtering, caching or conversion of its own. Weekly and daily variants exist both for a single
 * aggregate ID, which returns a list, and for a list of IDs, which returns a map keyed by
 * aggregate ID.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.statistics.dao.IAggregateCapacityHistoryDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class provides the implementation of {@link IAggregateCapacityHistoryService}.
 */
@Service
public class AggregateCapacityHistoryService implements IAggregateCapacityHistoryService {

    /**
     * Spring injects this field directly, and every method dereferences it, so the service only
     * works as a container-managed bean.
     */
    @Autowired
    private IAggregateCapacityHistoryDao aggregateCapacityHistoryDao;
    
    /**
     * The start and end times are plain longs handed to the DAO unchanged, so their unit and
     * whether the bounds are inclusive are decided there.
     */
    @Override
    public List<CapacityHistory> getWeeklyCapacityHistory(long aggregateId, long startTime,
                                                          long endTime) {
        return aggregateCapacityHistoryDao.getWeeklyCapacityHistory(aggregateId, startTime, endTime);
    }
    
    @Override
    public List<CapacityHistory> getDailyCapacityHistory(long aggregateId, long startTime,
                                                         long endTime) {
        return aggregateCapacityHistoryDao.getDailyCapacityHistory(aggregateId, startTime, endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> aggregateIds,
                                                                     long startTime, long endTime) {
        return aggregateCapacityHistoryDao.getWeeklyCapacityHistory(aggregateIds, startTime, endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> aggregateIds,
                                                                    long startTime, long endTime) {
        return aggregateCapacityHistoryDao.getDailyCapacityHistory(aggregateIds, startTime, endTime);
    }
}
