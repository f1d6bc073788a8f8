/*
 * Declares node inventory reads for NodeInventoryData on top of IInventoryService. They are a
 * filtered, searched, sorted and paged read against a named table, and a read bounded by start and
 * end times.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;

import java.util.List;

public interface INodeInventoryService extends IInventoryService<NodeInventoryData>
{
    List<NodeInventoryData> getNodeInventoryData(List<FilterCriterion> filterCriteria, String searchKey, List<GridColumnSort> sortCriteria,
            String deletedListTableName, Integer offset, Integer limit);

    List<NodeInventoryData> getNodeInventoryDataForCacheRefresh(long startTime, long endTime);

    @Override
    public int getTotalNumberOfRecordsForTable(String viewName, List<FilterCriterion> filterCriteria, String intructedPrincipal);

}
