/*
 * Serves the relationship transfer status report by forwarding page requests and total-count
 * requests to the injected status DAO. The class holds no state besides that DAO, so each call is
 * a direct delegation.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferStatusDao;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferStatusReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelationshipTransferStatusReportService implements
	IRelationshipTransferStatusReportService {

    /**
     * Field-injected by Spring; both methods depend on it being set.
     */
    @Autowired
    private IRelationshipTransferStatusDao relationshipTransferStatusDao;

    /*
     * (non-Javadoc)
     * @see com.soltevo.ipc.services.aggregation.interfaces.
     * IRelationshipTransferStatusReportService#getReportData()
     */
    @Override
    public List<RelationshipTransferStatusData> getReportData(
	    List<FilterCriterion> filterCriteria, String searchQueryString,
	    List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
	// Filters, search text, sorts, limit and offset all pass through unchanged, so the DAO alone
	// decides how the page is built.
	return relationshipTransferStatusDao.fetchDataFromView(filterCriteria,
		searchQueryString, gridColumnSorts, limit, offset);
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.ipc.services.aggregation.interfaces.
     * IRelationshipTransferStatusReportService#getTotalNumberOfRecords()
     */
    @Override
    public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria,
	    String searchQueryString) {
	// Takes the same filter and search values as the page query, so the count describes the same
	// set of rows the pages are drawn from.
	return relationshipTransferStatusDao.getTotalNumberOfRecordsForTable(
		filterCriteria, searchQueryString);
    }

}
