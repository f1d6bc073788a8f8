/*
 * Extends IInventoryDao for VolumeCapacityData with a filtered, sorted, paged read and a record
 * count.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;

import java.util.List;

public interface IVolumeCapacityDao extends IInventoryDao {

	List<VolumeCapacityData> fetchFromViewTable(
			List<FilterCriterion> filterCriteria, String intructedPrincipal,
			List<GridColumnSort> gridColumnSortList, Integer offset, Integer limit);

	/**
	 * Takes the same filter list and principal as the read above, without sort or paging inputs,
	 * so it counts across all pages.
	 */
	int getTotalNumberOfRecordsForTable(List<FilterCriterion> filterCriteria,
			String intructedPrincipal);

}
