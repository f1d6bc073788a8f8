package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;

import java.util.List;

/**
 * DAO for SVM inventory, with time-range aggregation across all SVMs and paged shadow-table reads.
 */
public interface ISVMInventoryDao extends IInventoryDao
{
    // Fetch an aggregated inventory data of SVMs in
    // between specified time-range.
    List<SVMInventoryData> fetchSVMInventoryStats(long startTime, long endTime);

    // Fetch non-unique records from SVM inventory table
	List<SVMInventoryData> fetchFromShadowTable(String tableName,
			List<FilterCriterion> filterCriteria,
			String searchKey, List<GridColumnSort> sortCriteria, Integer offset,
			Integer limit);
}
