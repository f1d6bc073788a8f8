/*
 * Fetches NFSv4 statistic samples by passing the ids, time window and statistic types unchanged to
 * the injected NFSv4 DAO and returning its map of sample lists keyed by id; the setter must run
 * before getSamples is called.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.Nfsv4StatisticType;
import com.soltevo.ipc.services.statistics.dao.INfsv4StatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to NFSv4 statistics
 */
@Service
public class Nfsv4StatService implements INfsv4StatService {

    /**
     * Supplied by Spring through the setter and only read afterwards.
     */
    private INfsv4StatDao nfsv4StatDao;

    @Override
    public Map<Long, List<Sample<Nfsv4StatisticType>>> getSamples(Set<Long> ids,
                                                                  Date fromTime,
                                                                  Date toTime,
                                                                  Nfsv4StatisticType... nfsv4StatisticType) {
        // A direct delegation: any empty, null or out-of-range arguments are handled by the DAO,
        // not here.
        return nfsv4StatDao.getPerformanceSamples(ids, fromTime, toTime, nfsv4StatisticType);
    }

    /**
     * Setter injection lets Spring wire the DAO bean when it creates this service.
     */
    @Autowired
    public void setNfsv4StatDao(INfsv4StatDao nfsv4StatDao) {
        this.nfsv4StatDao = nfsv4StatDao;
    }

}
