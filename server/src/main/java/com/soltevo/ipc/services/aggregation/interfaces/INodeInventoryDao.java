package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;

import java.util.List;

/**
 * DAO for node inventory; unlike the namespace DAO, its aggregation takes no id set and covers all
 * nodes in the range.
 */
public interface INodeInventoryDao extends IInventoryDao
{

    // Fetch an aggregated inventory data of nodes in
    // between specified time-range.
    List<NodeInventoryData> fetchNodeInventoryStats(long startTime, long endTime);

    // Fetch non-unique records from Node inventory table
    List<NodeInventoryData> fetchNodeInventoryStatsFromShadowTable(String tableName, List<FilterCriterion> filterCriteria,
            String searchKey, List<GridColumnSort> sortCriteria, Integer offset, Integer limit);

}
