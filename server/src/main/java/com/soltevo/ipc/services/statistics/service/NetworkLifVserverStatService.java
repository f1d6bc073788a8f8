/*
 * Fetches LIF vserver statistic samples by passing the ids, time window and statistic types
 * unchanged to the injected LIF vserver DAO and returning its map of sample lists keyed by id; the
 * setter must run before getSamples is used.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NetworkLifVserverStatisticType;
import com.soltevo.ipc.services.statistics.dao.INetworkLifVserverStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to LifVserver statistics
 */
@Service
public class NetworkLifVserverStatService implements INetworkLifVserverStatService {

    /**
     * Holds the LIF vserver DAO, although its name matches the field of the plain LIF service; it
     * is set only through the setter.
     */
    private INetworkLifVserverStatDao lifStatDao;

    @Override
    public Map<Long, List<Sample<NetworkLifVserverStatisticType>>> getSamples(Set<Long> ids,
                                                                              Date fromTime,
                                                                              Date toTime,
                                                                              NetworkLifVserverStatisticType... lifStatisticTypes) {
        // A pure pass-through, so empty ids, an empty type array or an inverted window get
        // whatever the DAO returns for them.
        return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, lifStatisticTypes);
    }

    /**
     * Spring injects the DAO through this setter when it builds the bean, so the setter name does
     * not have to match the field name.
     */
    @Autowired
    public void setNetworkLifVserverStatDao(INetworkLifVserverStatDao lifStatDao) {
        this.lifStatDao = lifStatDao;
    }

}
