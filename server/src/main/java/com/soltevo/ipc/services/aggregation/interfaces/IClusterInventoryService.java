package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Cluster inventory service for fetching aggregate data from the PerfTable database.
 */
public interface IClusterInventoryService extends IInventoryService<ClusterInventoryData> {

	/**
	 * Typed counterpart of the generic getInventoryData. Its parameter order matches the generic
	 * method, with searchText placed before the paging arguments.
	 */
	public List<ClusterInventoryData> getClusterInventoryData(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> sortCriteria,
			String searchText, Integer pageNumber, Integer pageSize);

	/** used only within the cache refresh service */
	public List<ClusterInventoryData> getClusterInventoryDataForCacheRefresh(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);

}
