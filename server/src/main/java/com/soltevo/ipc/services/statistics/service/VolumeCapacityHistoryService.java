/*
 * Serves weekly and daily capacity history for volumes by passing each call, arguments unchanged,
 * to the field-injected DAO. Single-volume methods return a list, and the list-of-ids overloads
 * return a map of lists built by the DAO.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.CapacityHistory;
import com.soltevo.ipc.services.statistics.dao.IVolumeCapacityHistoryDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeCapacityHistoryService implements IVolumeCapacityHistoryService {
    /**
     * Spring injects this field directly, so it stays null if the class is built with new outside
     * the container, and any call would then throw.
     */
    @Autowired
    private IVolumeCapacityHistoryDao volumeCapacityHistoryDao;

    @Override
    public List<CapacityHistory> getWeeklyCapacityHistory(long volumeId, long startTime, long endTime) {
        return volumeCapacityHistoryDao.getWeeklyCapacityHistory(volumeId, startTime, endTime);
    }

    @Override
    public List<CapacityHistory> getDailyCapacityHistory(long volumeId, long startTime, long endTime) {
        return volumeCapacityHistoryDao.getDailyCapacityHistory(volumeId, startTime, endTime);
    }

    /**
     * The list-based overloads query all the given volumes in a single DAO call rather than once
     * per id.
     */
    @Override
    public Map<Long, List<CapacityHistory>> getWeeklyCapacityHistory(List<Long> volumeIds, long startTime, long endTime) {
        return volumeCapacityHistoryDao.getWeeklyCapacityHistory(volumeIds, startTime, endTime);
    }

    @Override
    public Map<Long, List<CapacityHistory>> getDailyCapacityHistory(List<Long> volumeIds, long startTime, long endTime) {
        return volumeCapacityHistoryDao.getDailyCapacityHistory(volumeIds, startTime, endTime);
    }

}
