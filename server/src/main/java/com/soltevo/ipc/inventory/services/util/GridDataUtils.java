/*
 * Loads grid rows through an IFetchDao on a shared thread pool and wraps them with pagination
 * metadata. When limit and offset are both given and limit is not -1, a total-count query runs
 * beside the row query and the two results are combined. Otherwise the returned rows form a single
 * page. Interruption or a failed task is logged and yields an empty list with zeroed metadata.
 */
package com.soltevo.ipc.inventory.services.util;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridDataUtils {
	
	/**
	 * Logger
	 */
	private static final Logger logger = LoggerFactory.getLogger(GridDataUtils.class);
 
	private GridDataUtils() {
		
	}

	/**
	 * Created once at class load and shared by every call, so row and count queries from
	 * concurrent requests draw on the same cached pool.
	 */
	private static final Executor HEALTH_GRID_DATA_LOAD_EXECUTOR = ThreadPoolMonitorExecutor.newCachedThreadPool(
	        "health-grid-data-load", ThreadPoolScope.GLOBAL);

	/**
	 * @param inventoryDao
	 * @param staticFilterList
	 * @param dynamicFilterList
	 * @param searchQueryString
	 * @param gridColumnSorts
	 * @param limit
	 * @param offset
	 * @return
	 */
	public static <T> PaginatedGridData<T> getPaginatedData(IFetchDao inventoryDao, List<FilterCriterion> staticFilterList, List<FilterCriterion> dynamicFilterList,
			String searchQueryString,
			List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		List<? extends IFetchData> reportDataList = null;
		// Null filter lists become empty lists so the DAO always receives a list; these final
		// locals are what the lambdas capture.
		List<FilterCriterion> staticFilterCriteria = staticFilterList != null ? staticFilterList : Lists.newArrayList();
		List<FilterCriterion> dynamicFilterCriteria = dynamicFilterList != null ? dynamicFilterList : Lists.newArrayList();
		CompletableFuture<Integer> count = null;
		CompletableFuture<List<? extends IFetchData>> record = null;
		// Started before the branch so the row query runs on either path; in the paged path it
		// overlaps the count query.
		record = CompletableFuture.supplyAsync(() -> inventoryDao
					.fetchFromTable(staticFilterCriteria, dynamicFilterCriteria, searchQueryString, gridColumnSorts, limit, offset),
								HEALTH_GRID_DATA_LOAD_EXECUTOR);
		
		// pmdDefault stays zeroed for empty and failed results; pmd is replaced only when rows
		// come back.
		PaginationMetaData pmdDefault = new PaginationMetaData(0, 0, 0);
		PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
		try {
			// The DAO already received limit and offset as given, so this test only decides
			// whether a count query runs and how the metadata is built.
			if (limit == null || offset == null || limit == -1) {
				// Return all
				reportDataList = record.get();
				if (reportDataList != null && !reportDataList.isEmpty()) {
					// All rows form one page: the total equals the row count, with one page and
					// current page 1.
					pmd = new PaginationMetaData(reportDataList.size(), 1, 1);
				} else {
					reportDataList = new ArrayList<>();
				}
				return new PaginatedGridData<>((List<T>) reportDataList, pmd);
			} else {
				// Return one page worth of data
				count = CompletableFuture.<Integer>supplyAsync(
								() -> inventoryDao.getTotalRecordsForTable(staticFilterCriteria, dynamicFilterCriteria, searchQueryString),
								HEALTH_GRID_DATA_LOAD_EXECUTOR);
				// thenCombine waits for both futures and get blocks until then; a failure in
				// either surfaces as an ExecutionException.
				return (PaginatedGridData) count.thenCombine(record, (c, r) -> {
					if (r != null && !r.isEmpty()) {
						return new PaginatedGridData<>(r, createPaginationMetaData(c, offset, limit));
					} else {
						// An empty page gets zeroed metadata even when the count is positive, for
						// example when the offset lies past the last row.
						return new PaginatedGridData<>(new ArrayList<>(), pmdDefault);
					}
				}).get();
			}
		} catch (InterruptedException | ExecutionException e) {
			logger.error("Fetch from table failed due to Exception ", e);
			return new PaginatedGridData<T>(new ArrayList<T>(), pmdDefault);
		}
	}

	/**
	 * To construct {@link PaginationMetaData} object
	 *
	 * @param totalNumberOfRecordsAcrossAllPages
	 * @param offset
	 * 					The offset index.
	 * @param limit
	 * 					The limit number.
	 *
	 * @return The {@link PaginationMetaData} object.
	 */
	private static PaginationMetaData createPaginationMetaData(int totalNumberOfRecordsAcrossAllPages, int offset,
			int limit)
	{
		// Example: 45 records, limit 20 and offset 40 give ceil(2.25) = 3 pages and page 40/20 + 1
		// = 3; offset 30 floors to page 2. A zero or negative limit falls to the single-page case.
		int totalNumberOfPages, currentPage;
		if (limit > 0) {
			// To calculate total number of page upon requested page.
			totalNumberOfPages = (int) Math.ceil((double) totalNumberOfRecordsAcrossAllPages / limit);
			// Pages are numbered from 1
			currentPage = (offset / limit) + 1;
		} else {
			// If no limit is specified there is only one page
			totalNumberOfPages = 1;
			currentPage = 1;
		}
		
		return new PaginationMetaData(totalNumberOfRecordsAcrossAllPages, totalNumberOfPages, currentPage);
	}
}
