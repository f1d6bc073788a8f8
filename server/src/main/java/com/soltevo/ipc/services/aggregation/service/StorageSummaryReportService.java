/*
 * Spring service that hands storage summary report requests to the injected DAO: a filtered,
 * searched, sorted page of rows, a row count, and per-cluster data reduction strings. Each method
 * delegates directly, with no checks or transforms of its own.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageSummaryDao;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageSummaryReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean so callers can obtain it through its interface.
 */
@Service
public class StorageSummaryReportService implements
	IStorageSummaryReportService {

    /**
     * Set by Spring field injection; if the class is built with new outside the container, this
     * stays null and every method throws NullPointerException.
     */
    @Autowired
    IStorageSummaryDao storageSummaryDao;

    /**
     * Passes all five arguments unchanged and in order to the view query; the Integer limit and
     * offset may be null, and the DAO decides what null means.
     */
    private List<StorageSummaryData> getStorageSummaryData(
	    List<FilterCriterion> filterCriteria, String searchQueryString,
	    List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
	return storageSummaryDao.fetchDataFromView(filterCriteria,
		searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public List<StorageSummaryData> getReportData(
	    List<FilterCriterion> filterCriteria, String searchQueryString,
	    List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
	// Reads the page from the view through the private helper, with search, sorts, limit and
	// offset.
	return getStorageSummaryData(
		filterCriteria, searchQueryString, gridColumnSorts, limit,
		offset);
    }

    @Override
    public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria,
	    String searchQueryString) {
	// The count uses the same filters and search as the data query.
	return storageSummaryDao.getTotalNumberOfRecordsForTable(
		filterCriteria, searchQueryString);
    }
    
    /**
     * Returns the DAO's string for this cluster id as is, with no parsing or formatting here.
     */
    public String getDataReduction(long clusterId) {
		return storageSummaryDao.getDataReduction(clusterId);
	}
    
    /**
     * Same delegation as getDataReduction, but to the DAO's total variant.
     */
    public String getTotalDataReduction(long clusterId) {
		return storageSummaryDao.getTotalDataReduction(clusterId);
	}

}
