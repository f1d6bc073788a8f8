/*
 * Returns samples keyed by object identifier for the requested NvmfFcLifStatisticType values by
 * passing every argument unchanged to an injected stat DAO.
 */
package com.soltevo.ipc.services.statistics.service;

import com.soltevo.ipc.domain.stats.NvmfFcLifStatisticType;
import com.soltevo.ipc.services.statistics.dao.INvmfFcLifStatDao;
import com.soltevo.narwhal.workload.Sample;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NvmfFcLifStatService implements INvmfFcLifStatService {

    private INvmfFcLifStatDao lifStatDao;

    /**
     * No filtering, merging or averaging happens here, so the map comes back exactly as the DAO
     * builds it, and the DAO field must already be set.
     */
    @Override
    public Map<Long, List<Sample<NvmfFcLifStatisticType>>> getSamples(Set<Long> ids, Date fromTime, Date toTime, NvmfFcLifStatisticType... nvmfFcLifStatisticTypes) {
        return lifStatDao.getPerformanceSamples(ids, fromTime, toTime, nvmfFcLifStatisticTypes);
    }

    @Autowired
    public void setLifStatDao(INvmfFcLifStatDao lifStatDao) {
        this.lifStatDao = lifStatDao;
    }
}
