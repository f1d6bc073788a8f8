/*
 * Declares the LIF inventory service, which must also provide the generic grid fetch,
 * cache-refresh fetch, record count and create schema from IInventoryService, and adds two
 * change-only reads whose arguments match the LIF DAO's change queries.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;

import java.util.List;

/**
 * LIF inventory service for fetching aggregate data from the database.
 */
public interface ILifInventoryService extends IInventoryService<LifInventoryData> {

	/**
	 * Has the same parameters as the inherited getInventoryData.
	 */
	public List<LifInventoryData> getLifInventoryData(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> sortCriteria,
			String searchText, Integer pageNumber, Integer pageSize);

	public List<LifInventoryData> getLifInventoryDataForCacheRefresh(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);
	
	public List<LifInventoryData> getLifInventoryConfigChanges(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);
	
	/**
	 * The third time argument lines up with previousRefreshTimeSeconds in the DAO's
	 * statistics-change query.
	 */
	public List<LifInventoryData> getLifInventoryStatsChanges(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds, long previousRefreshTimeSeconds);

}
