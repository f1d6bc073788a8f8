/*
 * Extends IInventoryDao with a RelationshipTransferStatusData view read and a record count that
 * take the same filters and search key.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;

import java.util.List;

public interface IRelationshipTransferStatusDao extends IInventoryDao
{
    List<RelationshipTransferStatusData> fetchDataFromView(List<FilterCriterion> filterCriteria, String searchKey, List<GridColumnSort> sortCriteria,
            Integer offset, Integer limit);

    /**
     * Has the same filter list and search key as fetchDataFromView but no sort or paging inputs,
     * so it counts across all pages.
     */
    int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria, String searchKey);
}
