/*
 * Service-level contract for trends: save a list, read them per object keyed by stat type, find
 * the trend with minimum days to full by object IDs, by object type, or by cluster and object
 * type, and remove a cluster's trends.
 */
package com.soltevo.ipc.services.trend;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.trend.Trend;

import java.util.List;
import java.util.Map;

public interface ITrendDbService {

    void saveTrend(List<Trend> trend);
    
    Map<StatType, Trend> getTrend(long objId, StatType... statType);

    Map<Long, Map<StatType, Trend>> getTrends(List<Long> objIds, StatType... statType);

    Trend getMinDaysToFull(List<Long> objIds, StatType statType);

    Trend getMinDaysToFull(ElementType objType, StatType statType);

    Trend getMinDaysToFull(long clusterId, ElementType objType, StatType statType);

    void removeTrends(long clusterId);
    
}
