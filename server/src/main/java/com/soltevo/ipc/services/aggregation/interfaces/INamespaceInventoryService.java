/*
 * Declares the namespace inventory service on top of IInventoryService for NamespaceInventoryData.
 * It has two reads: a filtered, searched, sorted and paged read against a named table, and a read
 * over a start and end time.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;

import java.util.List;

public interface INamespaceInventoryService extends IInventoryService<NamespaceInventoryData>
{
    /**
     * The table name comes after the sort list here, while the DAO's shadow-table read takes the
     * table name first.
     */
    List<NamespaceInventoryData> getNamespaceInventoryData(List<FilterCriterion> filterCriteria, String searchKey, List<GridColumnSort> sortCriteria,
            String deletedListTableName, Integer offset, Integer limit);
    
    List<NamespaceInventoryData> getNamespaceInventoryDataForCacheRefresh(long startTime, long endTime);
}
