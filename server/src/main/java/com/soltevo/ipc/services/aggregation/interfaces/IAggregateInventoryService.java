package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Aggregate inventory service for fetching aggregate data from the Inventory and Performance database.
 */
public interface IAggregateInventoryService extends IInventoryService<AggregateInventoryData> {

	/**
	 * Typed counterpart of the generic getInventoryData. It takes the same parameters in the same
	 * order, so both should return the same rows.
	 */
	public List<AggregateInventoryData> getAggregateInventoryData(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> sortCriteria,
			String searchText, Integer pageNumber, Integer pageSize);

	/** used only within the cache refresh service */
	public List<AggregateInventoryData> getAggregateInventoryDataForCacheRefresh(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);

}
