/*
 * Declares reads of LIF inventory rows: a paged fetch from a named shadow table, full statistics
 * over a time window, and two change-only queries, one for configuration and one for statistics,
 * with counts inherited from IInventoryDao.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;

import java.util.List;

/**
 * Dao class for managing aggregated inventory data in the IPCPerf database.
 */
public interface ILifInventoryDao extends IInventoryDao {

	public List<LifInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNo, Integer pageSize);

	public List<LifInventoryData> fetchLifInventoryStats(long startTimeSeconds, long endTimeSeconds);
	
	public List<LifInventoryData> fetchLifInventoryConfigChanges(long startTimeSeconds,
			long endTimeSeconds);
	
	/**
	 * Adds the previous refresh time as a third bound, next to the start and end of the window.
	 */
	public List<LifInventoryData> fetchLifInventoryStatsChanges(long startTimeSeconds,
			long endTimeSeconds, long previousRefreshTimeSeconds);
}
