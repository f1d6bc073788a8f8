/*
 * Fetches NFSv4.1 statistic samples by handing the ids, time window and statistic types unchanged
 * to the injected NFSv4.1 DAO and returning its map of sample lists keyed by id; the DAO must be
 * set through the setter before getSamples is used.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.Nfsv41StatisticType;
import com.soltevo.ipc.services.statistics.dao.INfsv41StatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service layer class for performing operations related to NFSv4.1 statistics
 */
@Service
public class Nfsv41StatService implements INfsv41StatService {

    /**
     * Supplied by Spring through the setter and only read afterwards.
     */
    private INfsv41StatDao nfsv41StatDao;

    @Override
    public Map<Long, List<Sample<Nfsv41StatisticType>>> getSamples(Set<Long> ids,
                                                                    Date fromTime,
                                                                    Date toTime,
                                                                    Nfsv41StatisticType... nfsv41StatisticType) {
        // A direct delegation: the handling of empty ids, an empty type array or an inverted time
        // window is left to the DAO.
        return nfsv41StatDao.getPerformanceSamples(ids, fromTime, toTime, nfsv41StatisticType);
    }

    /**
     * Setter injection lets Spring wire the DAO bean when it creates this service.
     */
    @Autowired
    public void setNfsv41StatDao(INfsv41StatDao nfsv41StatDao) {
        this.nfsv41StatDao = nfsv41StatDao;
    }

}
