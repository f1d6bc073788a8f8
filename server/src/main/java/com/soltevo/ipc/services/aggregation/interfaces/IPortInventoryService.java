/*
 * Declares the port inventory service for PortInventoryData, typed through IInventoryService. It
 * pairs a filtered, sorted, paged table read with a time-range read.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;

import java.util.List;

public interface IPortInventoryService extends IInventoryService<PortInventoryData>
{
    List<PortInventoryData> getPortInventoryData(List<FilterCriterion> filterCriteria, String searchKey, List<GridColumnSort> sortCriteria,
            String deletedListTableName, Integer offset, Integer limit);

    /**
     * Takes only the start and end times, with no filters, search key, sorting or paging.
     */
    List<PortInventoryData> getPortInventoryDataForCacheRefresh(long startTime, long endTime);
}
