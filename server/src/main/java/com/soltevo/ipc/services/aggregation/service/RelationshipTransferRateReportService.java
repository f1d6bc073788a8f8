/*
 * Feeds the relationship transfer rate report through a generic DAO typed to
 * RelationshipTransferRateData. One method returns a page of rows from the DAO's fetchDataFromView
 * call, and the other returns a total record count under the same filter criteria.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferRateDao;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferRateReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class for relationshipTransferRate report. Implements
 * IRelationshipTransferRateReportService interface and provides method which
 * uses IRelationshipTransferRateDao to get the data for the
 * relationshipTransferRate Report from the view.
 * */
@Service
public class RelationshipTransferRateReportService implements
	IRelationshipTransferRateReportService {

    /**
     * Set once by the autowired method below. Every report call reads it, so it must be injected
     * before any request arrives.
     */
    private IRelationshipTransferRateDao<RelationshipTransferRateData> relationshipTransferRateDao;

    /**
     * initializes the Data source to relationshipTransferRateDao
     * */
    @Autowired
    public void getIRelationshipTransferRateDao(
	    IRelationshipTransferRateDao<RelationshipTransferRateData> relationshipTransferRateData) {
	// Despite its get prefix, this method is the injection point and only stores the DAO it
	// receives.
	this.relationshipTransferRateDao = relationshipTransferRateData;
    }

    /*
     * (non-Javadoc)
     * @see com.soltevo.ipc.services.aggregation.interfaces.
     * IRelationshipTransferRateReportService#getReportData()
     */
    @Override
    public List<RelationshipTransferRateData> getReportData(
	    List<FilterCriterion> filterCriteria, String searchQueryString,
	    List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
	// Sorts, limit and offset go to the DAO together with the filters, so page selection and
	// ordering happen in the data layer, not here.
	return relationshipTransferRateDao.fetchDataFromView(filterCriteria, gridColumnSorts, limit, offset);
    }

    @Override
    public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria,
	    String searchQueryString) {
	// The count uses only the filter criteria and no limit or offset, so the total stays the same
	// for every page.
	return relationshipTransferRateDao
		.getTotalNumberOfRecordsForTable(filterCriteria);
    }

}
