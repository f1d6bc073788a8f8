/*
 * Declares the SVM inventory service for SVMInventoryData. It offers a filtered, sorted, paged
 * read against a named table, and a read bounded by two stat-history period indexes.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;

import java.util.List;

public interface ISVMInventoryService extends IInventoryService<SVMInventoryData>
{

    /**
     * tenantScope sits where the other inventory services put their search key, between the
     * filters and the sort list.
     */
    List<SVMInventoryData> getSVMInventoryDataForAllClusters(List<FilterCriterion> filterCriteria, String tenantScope, List<GridColumnSort> sortCriteria,
            String tablename, Integer offset, Integer limit);

    List<SVMInventoryData> getSVMInventoryDataForCacheRefresh(long statHistoryPeriodStartIndex, long statHistoryPeriodEndIndex);
}
