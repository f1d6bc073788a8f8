/*
 * Declares reads of cluster inventory rows: a paged, filtered, sorted fetch from a named shadow
 * table and statistics over a start-to-end window, with record counts inherited from
 * IInventoryDao.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Dao class for managing aggregated inventory data in the IPCPerf database.
 */
public interface IClusterInventoryDao extends IInventoryDao {

	public List<ClusterInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNo, Integer pageSize);

	/**
	 * Takes no cluster set, unlike the aggregate DAO's statistics fetch.
	 */
	public List<ClusterInventoryData> fetchClusterInventoryStats(
			long startTimeSeconds, long endTimeSeconds);

}
