/*
 * Fetches NIC statistic samples through the injected DAO, exposing the same lookup under two
 * interface methods: getSamples calls the DAO directly, and getPerformanceSamples forwards to
 * getSamples. Both return the DAO's map of sample lists keyed by id, and the setter must run
 * first.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NicStatisticType;
import com.soltevo.ipc.services.statistics.dao.INicStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to NIC statistics
 */
@Service
public class NicStatService implements INicStatService {

    /**
     * Set once by Spring setter injection; both lookup methods depend on it, so it must be set
     * before either is called.
     */
    private INicStatDao nicStatDao;

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Long, List<Sample<NicStatisticType>>> getSamples(Set<Long> ids,
                                                                Date fromTime,
                                                                Date toTime,
                                                                NicStatisticType... nicStatisticType) {
        // The only place this class reaches the DAO; the arguments are passed through unchanged.
        return nicStatDao.getPerformanceSamples(ids, fromTime, toTime, nicStatisticType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<Long, List<Sample<NicStatisticType>>> getPerformanceSamples(Set<Long> ids,
                                                                           Date fromTime,
                                                                           Date toTime,
                                                                           NicStatisticType... nicStatisticType) {
        // Forwards to getSamples, so both methods always return the same result, and a subclass
        // that overrides getSamples changes both.
        return getSamples(ids, fromTime, toTime, nicStatisticType);
    }

    /**
     * Spring supplies the NIC DAO bean through this setter when it creates the service.
     */
    @Autowired
    public void setNicStatDao(INicStatDao nicStatDao) {
        this.nicStatDao = nicStatDao;
    }

}
