/*
 * Returns per-volume operation counts for a cluster over a time range. Each call goes unchanged to
 * the injected DAO, which does all the querying.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.services.statistics.dao.IStatisticsUtilDao;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatisticsUtilService implements IStatisticsUtilService {
    @Autowired
    private IStatisticsUtilDao statisticsUtilDao;

    @Override
    public Map<Long, Float> getVolumeOpsOverTimeRange(long clusterId, long startTime, long endTime) {
        return statisticsUtilDao.getVolumeOpsOverTimeRange(clusterId, startTime, endTime);
    }
}
