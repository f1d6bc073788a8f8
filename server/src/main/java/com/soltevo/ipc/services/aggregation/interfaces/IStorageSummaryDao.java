/*
 * Extends IInventoryDao for StorageSummaryData with a filtered, sorted, paged view read and a
 * count that takes the same filters. It also has two per-cluster data reduction lookups that
 * return strings.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;

import java.util.List;

public interface IStorageSummaryDao extends IInventoryDao {

	int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria,
			String intructedPrincipal);

	List<StorageSummaryData> fetchDataFromView(
			List<FilterCriterion> filterCriteria, String intructedPrincipal,
			List<GridColumnSort> gridColumnSortList, Integer offset,
			Integer limit);

	/**
	 * Keyed only by a primitive cluster id, so a null id cannot be passed; the result comes back
	 * as a String, not a number.
	 */
	String getDataReduction(long clusterId);
	
	String getTotalDataReduction(long clusterId);

}
