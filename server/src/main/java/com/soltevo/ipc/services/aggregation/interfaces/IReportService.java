package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Base interface for services used to show the instructed reports data.
 * 
 * @param <T> - Entity for which data has to be fetched.
 */
public interface IReportService<T>
{
    /**
     * Returns one page of report rows; offset and limit are boxed and may be null.
     */
    public List<T> getReportData(List<FilterCriterion> filterCriteria, String intructedPrincipal, List<GridColumnSort> gridColumnSortList,
            Integer offset, Integer limit);

    /**
     * Pass the same filters and principal as getReportData so the total matches the pages.
     */
    public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria, String intructedPrincipal);
}
