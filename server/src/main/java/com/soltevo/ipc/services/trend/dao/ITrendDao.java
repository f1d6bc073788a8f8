/*
 * Data access contract for stored trends: upserting a list, reading trends for one or many objects
 * optionally limited to given stat types, choosing one minimum days-to-full trend within three
 * scopes, listing cluster IDs by that measure, and deleting a cluster's trends.
 */
package com.soltevo.ipc.services.trend.dao;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.trend.Trend;

import java.util.List;
import java.util.Map;

public interface ITrendDao {

    void saveTrend(List<Trend> trends);

    Map<StatType, Trend> getTrend(long objId, StatType... statType);

    Map<Long, Map<StatType, Trend>> getTrends(List<Long> objIds, StatType... statType);

    Trend getMinDaysToFull(List<Long> objIds, StatType statType);

    Trend getMinDaysToFull(ElementType objType, StatType statType);
    
    Trend getMinDaysToFull(long clusterId, ElementType objType, StatType statType);
    
    List<Long> get5ClusterIdsWithMinDaysToFull(ElementType objType, StatType statType);

    void removeTrends(long clusterId);

}
