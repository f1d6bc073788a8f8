/*
 * Declares reads of LUN inventory rows: a paged, filtered, sorted fetch from a named shadow table,
 * and statistics for given LUN ids over a time window, with record counts inherited from
 * IInventoryDao.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;

import java.util.List;
import java.util.Set;

/**
 * Dao class for managing aggregated inventory data in the IPCPerf database.
 */
public interface ILunInventoryDao extends IInventoryDao {

	public List<LunInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNo, Integer pageSize);

	/**
	 * The ids come as a Set, so each LUN id appears at most once.
	 */
	public List<LunInventoryData> fetchLunInventoryStats(Set<Long> lunIdSet, long startTimeSeconds, long endTimeSeconds);

}
