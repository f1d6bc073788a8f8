/*
 * Extends IInventoryDao with two PortInventoryData reads: one bounded by start and end times, and
 * one paged read from a named table.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;

import java.util.List;

public interface IPortInventoryDao extends IInventoryDao
{

    List<PortInventoryData> fetchPortInventoryStats(long startTime, long endTime);

    /**
     * Applies filter criteria, a search key and sort columns to the named table before offset and
     * limit pick the page.
     */
    List<PortInventoryData> fetchFromShadowTable(String tableName, List<FilterCriterion> filterCriteria,
            String searchKey, List<GridColumnSort> sortCriteria, Integer offset, Integer limit);
}
