/*
 * Extends IInventoryDao with a paged, filtered, sorted view read and a matching record count. The
 * row type is left generic.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * relationshipTransferRateData is a type parameter, not the domain class of similar name, so each
 * implementation picks its own row type.
 */
public interface IRelationshipTransferRateDao<relationshipTransferRateData> extends IInventoryDao
{
    List<relationshipTransferRateData> fetchDataFromView(List<FilterCriterion> filterCriteria, List<GridColumnSort> sortCriteria,
            Integer offset, Integer limit);

    /**
     * The count takes only the filter list; unlike the view read, it has no sort or paging inputs.
     */
    int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria);
}
