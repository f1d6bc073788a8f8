/*
 * Declares a data-access contract, generic in its row type T, for paged reads from a named view
 * and for counts of the records that match.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Dao class for managing aggregated capacity data in the IPCPerf database.
 */
public interface IAggregateCapacityDao<T> extends IInventoryDao {

	/**
	 * Takes filters, sort orders and boxed page number and size, and returns rows of the type
	 * argument T.
	 */
	public List<T> fetchDataFromView(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> gridColumnSorts,
			Integer pageNo, Integer pageSize);

	/**
	 * Overloads the inherited three-argument count: it takes no search text, and the table name
	 * comes last.
	 */
	public int getTotalNumberOfRecordsForTable(List<FilterCriterion> criteria, String table);

}
