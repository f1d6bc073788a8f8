/*
 * Extends IInventoryDao with QoS policy group reads. They are time-range statistics for a set of
 * group ids, a paged read from a named table, and single statistic lookups for a volume or a LUN
 * within a group.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;

import java.util.List;
import java.util.Set;

public interface IQosPolicyGroupInventoryDao extends IInventoryDao
{

    /**
     * Group ids arrive as a Set, so the same id cannot be listed twice in one call.
     */
    List<QosPolicyGroupInventoryData> fetchQosPolicyGroupInventoryStats(Set<Long> qosPolicyGroupIds, long startTime, long endTime);

    List<QosPolicyGroupInventoryData> fetchFromShadowTable(String tableName, List<FilterCriterion> filterCriteria,
            String searchKey, List<GridColumnSort> sortCriteria, Integer offset, Integer limit);

    /**
     * Returns one QosPolicyGroupAssociateObjectStat for the pairing of one volume id with one
     * group id.
     */
    QosPolicyGroupAssociateObjectStat fetchQosPolicyGroupVolumeStat(Long volumeId, Long qosPolicyGroupId);

    /**
     * Same shape as the volume lookup, but keyed by a LUN id.
     */
    QosPolicyGroupAssociateObjectStat fetchQosPolicyGroupLunStat(Long lunId, Long qosPolicyGroupId);
}
