package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.util.List;

/**
 * Generic Inventory service for fetching data from the Inventory and Performance database.
 */
public interface IInventoryService<T> {

	/**
	 * Serves grid requests: it filters, searches, sorts and pages the rows of the named view.
	 */
	public List<T> getInventoryData(List<FilterCriterion> criteria, String viewName, List<GridColumnSort> sortCriteria,
			String searchText, Integer pageNumber, Integer pageSize);

	/** used only within the cache refresh service */
	public List<T> getInventoryDataForCacheRefresh(long minTimeCutOffSeconds,
			long maxTimeCutOffSeconds);

	/**
	 * Gives the matching row count for the same view, criteria and searchText as getInventoryData.
	 * Pass identical arguments so the totals agree with the page that was returned.
	 */
	public int getTotalNumberOfRecordsForTable(String viewName, List<FilterCriterion> filterCriteria,
			String searchText);

	/**
	 * Returns the create-table schema for this inventory type's shadow table.
	 */
	public String getInventoryCreateSchema();

}
