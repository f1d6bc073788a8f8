package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;

import java.util.List;

/**
 * LUN inventory service for fetching aggregate data from the Inventory and Performance database.
 */
public interface ILunInventoryService extends IInventoryService<LunInventoryData> {

	/**
	 * Typed counterpart of the generic getInventoryData, taking the same parameters in the same
	 * order.
	 */
	public List<LunInventoryData> getLunInventoryData(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> sortCriteria,
			String searchText, Integer pageNumber, Integer pageSize);

	/** used only within the cache refresh service */
	public List<LunInventoryData> getLunInventoryDataForCacheRefresh(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);

}
