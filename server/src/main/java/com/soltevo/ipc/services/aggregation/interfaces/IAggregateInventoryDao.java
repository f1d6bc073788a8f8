/*
 * Declares reads of aggregate inventory rows: a paged, filtered and sorted fetch from a named
 * shadow table, and statistics for a set of clusters over a time window; record counts come from
 * the inherited IInventoryDao method.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;
import java.util.Set;

/**
 * Dao class for managing aggregated inventory data in the IPCPerf database.
 */
public interface IAggregateInventoryDao extends IInventoryDao {

	public List<AggregateInventoryData> fetchFromShadowTable(String shadowTableName, List<FilterCriterion> criteria, String searchText,
			List<GridColumnSort> gridColumnSorts, Integer pageNo, Integer pageSize);

	/**
	 * Takes an inner start time and an end time, in seconds by their names, but no separate outer
	 * start.
	 */
	public List<AggregateInventoryData> fetchAggregatedAggregateStats(Set<Cluster> clusterSet, long innerStartTimeSeconds,
			long endTimeSeconds);

}
