/*
 * Extends IInventoryDao with two VolumeInventoryData reads: aggregated statistics between start
 * and end times, and a paged read from a named shadow table.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;

import java.util.List;

public interface IVolumeInventoryDao extends IInventoryDao
{

	List<VolumeInventoryData> fetchAggregatedVolumeStats(long startTime,
			long endTime);

	/**
	 * Applies filter criteria, a search key and sort columns to the named table before offset and
	 * limit pick the page.
	 */
	List<VolumeInventoryData> fetchFromShadowTable(String shadowTableName,
			List<FilterCriterion> filterCriteria, String searchKey,
			List<GridColumnSort> sortCriteria, Integer offset, Integer limit);
}
