/*
 * Declares the volume inventory service for VolumeInventoryData through IInventoryService. It
 * pairs a filtered, searched, sorted and paged read against a named table with a read bounded by
 * two stat-history period indexes.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;

import java.util.List;

public interface IVolumeInventoryService extends IInventoryService<VolumeInventoryData>
{

	List<VolumeInventoryData> getVolumeInventoryWorkloadsDataForAllClusters(List<FilterCriterion> filterCriterionList, String searchKey,
            List<GridColumnSort> sortCriteriaList, String volumeTableName, Integer offsetInt, Integer limitInt);

	/**
	 * Takes only the two period indexes, with no filters, search key, sorting or paging.
	 */
	List<VolumeInventoryData> getVolumeInventoryDataForCacheRefresh(long statHistoryPeriodStartIndex, long statHistoryPeriodEndIndex);

}
