/*
 * Returns samples keyed by object identifier for the requested NvmfFcLifVserverStatisticType
 * values by delegating each call, arguments unchanged, to an injected stat DAO.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NvmfFcLifVserverStatisticType;
import com.soltevo.ipc.services.statistics.dao.INvmfFcLifVserverStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NvmfFcLifVserverStatService implements INvmfFcLifVserverStatService {

    private INvmfFcLifVserverStatDao lifStatDao;

    @Override
    public Map<Long, List<Sample<NvmfFcLifVserverStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, NvmfFcLifVserverStatisticType... nvmfFcLifStatisticTypes) {
        return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, nvmfFcLifStatisticTypes);
    }

    /**
     * Spring injects the DAO here when it creates the bean; until then the field is null, so a
     * getSamples call would throw a NullPointerException.
     */
    @Autowired
    public void setLifStatDao(INvmfFcLifVserverStatDao lifStatDao) {
        this.lifStatDao = lifStatDao;
    }
}
