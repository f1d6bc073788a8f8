/*
 * Declares the QoS policy group inventory service for QosPolicyGroupInventoryData. It offers a
 * filtered, sorted, paged table read, a time-range read, and a per-object statistic lookup.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;

import java.util.List;

public interface IQosPolicyGroupInventoryService extends IInventoryService<QosPolicyGroupInventoryData>
{
    List<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryData(List<FilterCriterion> filterCriteria, String searchKey, List<GridColumnSort> sortCriteria,
            String deletedListTableName, Integer offset, Integer limit);

    /**
     * The DAO offers separate volume and LUN statistic lookups with the same pair of ids; this
     * method takes one associated-object id alongside the group id.
     */
    QosPolicyGroupAssociateObjectStat getQosPolicyGrouAssociatedObjectStat(Long associatedObjectId, Long qosPolicyGroupId);

    List<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryDataForCacheRefresh(long startTime, long endTime);

}
