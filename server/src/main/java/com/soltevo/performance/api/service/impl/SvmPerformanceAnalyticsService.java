/*
 * Serves one page of SVM analytics rows. Helpers inherited from the implemented interface convert
 * the request filters and sort into database form, the DAO runs the query, and each returned
 * entity is mapped to a DTO. The DAO's pagination metadata is passed through as is, so the page
 * counts describe the database query.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.svm.SvmAnalyticsDto;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.SvmAnalyticsDao;
import com.soltevo.performance.models.SvmAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterSvmPerformanceAnalyticsService")
@RequestScoped
public class SvmPerformanceAnalyticsService implements DatacenterAnalyticsService<SvmAnalyticsDto>{


	@Inject
	SvmAnalyticsDao svmAnalyticsDao;

	@Override
	public PaginatedGridData<SvmAnalyticsDto> getResources(List<FilterParameter> filters,
			SortParameter sort, String search, int offset, int limit) {

		// SVM name in ascending order is handed to the default-sort helper together with the
		// converted request sort.
		PaginatedGridData<SvmAnalytics> paginatedGridData = svmAnalyticsDao.getResources(
				convertFilterToDatabaseFiltering(filters),
				addDefaultSortToDatabaseSorting(AttributeType.WORKLOAD_SVM_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
				search, offset, limit);
		List<SvmAnalyticsDto> svmList = new ArrayList<>();
		// Each entity yields exactly one DTO, and the DAO's row order is kept.
		for (SvmAnalytics svm : paginatedGridData.getPaginatedElementData()) {
			svmList.add(SvmAnalyticsDto.SvmAnalyticsDtoBuilder.build(svm));
		}

		return new PaginatedGridData<>(svmList, paginatedGridData.getPaginationMetaData());

	}
}
