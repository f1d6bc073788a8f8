/*
 * Spring service that implements ITrendDbService by forwarding each call, with its arguments
 * unchanged, to the injected ITrendDao and returning that DAO's result as is, so validation, null
 * returns and exceptions all come from the DAO.
 */
package com.soltevo.ipc.services.trend;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.trend.dao.ITrendDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrendDbService implements ITrendDbService {

    /**
     * Filled by Spring's field injection after construction, so an instance built with new outside
     * the container has it null.
     */
    @Autowired
    private ITrendDao trendDao;

    @Override
    public void saveTrend(List<Trend> trend) {
        trendDao.saveTrend(trend);
    }

    @Override
    public Map<StatType, Trend> getTrend(long objId, StatType... statType) {
        return trendDao.getTrend(objId, statType);

    }

    @Override
    public Map<Long, Map<StatType, Trend>> getTrends(List<Long> objIds, StatType... statType) {
        return trendDao.getTrends(objIds, statType);
    }

    @Override
    public Trend getMinDaysToFull(List<Long> objIds, StatType statType) {
        return trendDao.getMinDaysToFull(objIds, statType);
    }

    @Override
    public Trend getMinDaysToFull(ElementType objType, StatType statType) {
        return trendDao.getMinDaysToFull(objType, statType);
    }

    @Override
    public Trend getMinDaysToFull(long clusterId, ElementType objType, StatType statType) {
        return trendDao.getMinDaysToFull(clusterId, objType, statType);
    }

    @Override
    public void removeTrends(long clusterId) {
        trendDao.removeTrends(clusterId);
    }

}
