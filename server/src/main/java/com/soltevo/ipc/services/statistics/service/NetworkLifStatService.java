/*
 * Fetches LIF statistic samples by passing the id set, time window and requested statistic types
 * straight to the injected DAO and returning its map of sample lists keyed by id; the DAO must be
 * set through the setter before getSamples is called.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NetworkLifStatisticType;
import com.soltevo.ipc.services.statistics.dao.INetworkLifStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to LIF statistics
 */
@Service
public class NetworkLifStatService implements INetworkLifStatService {

    /**
     * Set once by Spring setter injection and only read afterwards; it stays null if the setter is
     * never called.
     */
    private INetworkLifStatDao lifStatDao;

    @Override
    public Map<Long, List<Sample<NetworkLifStatisticType>>> getSamples(Set<Long> ids,
                                                                       Date fromTime,
                                                                       Date toTime,
                                                                       NetworkLifStatisticType... lifStatisticTypes) {
        // Nothing is filtered or reshaped here, so empty ids or an empty type array get whatever
        // the DAO returns for them.
        return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, lifStatisticTypes);
    }

    @Autowired
    public void setLifStatDao(INetworkLifStatDao lifStatDao) {
        this.lifStatDao = lifStatDao;
    }

}
