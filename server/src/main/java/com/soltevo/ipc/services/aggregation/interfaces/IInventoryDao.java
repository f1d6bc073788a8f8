package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;

import java.util.List;

/**
 * Dao class for managing aggregated inventory data in the IPCPerf database.
 */
public interface IInventoryDao {

	/**
	 * Counts the rows in the shadow table that match the criteria and searchText. Grid pagination
	 * uses this count to work out how many pages there are.
	 */
	public int getTotalNumberOfRecordsForTable(String shadowTableName, List<FilterCriterion> criteria, String searchText);
	
}
