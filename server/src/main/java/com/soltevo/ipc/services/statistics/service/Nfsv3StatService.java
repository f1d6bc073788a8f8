/*
 * Fetches NFSv3 statistic samples by passing the ids, time window and statistic types unchanged to
 * the injected NFSv3 DAO and returning its map of sample lists keyed by id; the setter must run
 * before getSamples is called.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.Nfsv3StatisticType;
import com.soltevo.ipc.services.statistics.dao.INfsv3StatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to NFSv3 statistics
 */
@Service
public class Nfsv3StatService implements INfsv3StatService {

    /**
     * Supplied by Spring through the setter and only read afterwards.
     */
    private INfsv3StatDao nfsv3StatDao;

    @Override
    public Map<Long, List<Sample<Nfsv3StatisticType>>> getSamples(Set<Long> ids,
                                                                  Date fromTime,
                                                                  Date toTime,
                                                                  Nfsv3StatisticType... nfsv3StatisticType) {
        // A direct delegation: any empty, null or out-of-range arguments are handled by the DAO,
        // not here.
        return nfsv3StatDao.getPerformanceSamples(ids, fromTime, toTime, nfsv3StatisticType);
    }

    /**
     * Setter injection lets Spring wire the DAO bean when it creates this service.
     */
    @Autowired
    public void setNfsv3StatDao(INfsv3StatDao nfsv3StatDao) {
        this.nfsv3StatDao = nfsv3StatDao;
    }

}
