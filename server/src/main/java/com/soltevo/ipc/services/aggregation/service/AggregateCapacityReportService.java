/*
 * Serves aggregate capacity report rows and their total count by passing filters, a search string,
 * column sorts and paging bounds straight to an injected capacity DAO, which reads the rows from a
 * view. The DAO is set once through an injection method, and both query methods depend on that
 * having happened first.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateCapacityDao;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateCapacityReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AggregateCapacityReportService implements
		IAggregateCapacityReportService {

	private IAggregateCapacityDao<AggregateCapacityData> aggregateCapacityDao;

	@Autowired
	public void getIAggreagteCapacityDao(
			IAggregateCapacityDao<AggregateCapacityData> aggregateCapcityDao) {
		this.aggregateCapacityDao = aggregateCapcityDao;
	}

	@Override
	public List<AggregateCapacityData> getReportData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
		return aggregateCapacityDao.fetchDataFromView(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
	}

	@Override
	public int getTotalNumberOfRecords(List<FilterCriterion> filterCriteria, String searchQueryString) {
		return aggregateCapacityDao.getTotalNumberOfRecordsForTable(filterCriteria, searchQueryString);
	}
}
