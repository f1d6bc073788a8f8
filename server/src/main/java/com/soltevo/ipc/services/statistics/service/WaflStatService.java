/*
 * Serves WAFL performance samples by passing each query straight to the injected IWaflStatDao. No
 * rolling average or derived metric is added here, and both overloads return whatever map the DAO
 * builds.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.WaflStatisticType;
import com.soltevo.ipc.services.statistics.dao.IWaflStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Wafl Statistic Service DB-implementation
 */
@Service
public class WaflStatService implements IWaflStatService {

    /**
     * Null until Spring calls setWaflStatDao after construction, and both query methods read it.
     */
    private IWaflStatDao waflStatDao;

    @Override
    public Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(Set<Long> ids, Date fromTime, Date toTime, WaflStatisticType... waflStatisticTypes){
        return waflStatDao.getPerformanceSamples(ids, fromTime, toTime, waflStatisticTypes);
    }

    /**
     * This is the same query narrowed by a cluster id, with every argument forwarded in the order
     * received.
     */
    @Override
    public Map<Long, List<Sample<WaflStatisticType>>> getPerformanceSamples(Long clusterId, Set<Long> ids, Date fromTime, Date toTime, WaflStatisticType... waflStatisticTypes){
        return waflStatDao.getPerformanceSamples(clusterId, ids, fromTime, toTime, waflStatisticTypes);
    }

    @Autowired
    public void setWaflStatDao(IWaflStatDao waflStatDao) {
        this.waflStatDao = waflStatDao;
    }
}
