/*
 * Serves one page of volume analytics rows. Helpers inherited from the implemented interface turn
 * the request filters and sort into database form, the DAO runs the query, and each entity is
 * mapped to a DTO. The DAO's pagination metadata is reused unchanged, so the totals and offsets
 * describe the query result.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;
import com.soltevo.performance.api.dtos.volume.VolumeAnalyticsDTO;
import com.soltevo.performance.api.service.DatacenterAnalyticsService;
import com.soltevo.performance.dao.VolumeAnalyticsDao;
import com.soltevo.performance.models.VolumeAnalytics;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named("DatacenterVolumePerformanceAnalyticsService")
@RequestScoped
public class VolumePerformanceAnalyticsService implements DatacenterAnalyticsService<VolumeAnalyticsDTO>{

	@Inject
	VolumeAnalyticsDao volumeAnalyticsDao;
	
	@Override
	public PaginatedGridData<VolumeAnalyticsDTO> getResources(List<FilterParameter> filters, SortParameter sort,
			String search, int offset, int limit) {

		// Volume name in ascending order is passed to the default-sort helper along with the
		// converted request sort.
		PaginatedGridData<VolumeAnalytics> paginatedGridData = volumeAnalyticsDao.getResources(
				convertFilterToDatabaseFiltering(filters),
				addDefaultSortToDatabaseSorting(AttributeType.WORKLOAD_VOLUME_NAME, SortOrder.ASC, convertSortToDatabaseSorting(sort)),
				search, offset, limit);
		List<VolumeAnalyticsDTO> volumeList = new ArrayList<>();
		// Mapping is one DTO per entity, kept in the order the DAO returned them.
		for (VolumeAnalytics volume : paginatedGridData.getPaginatedElementData()) {
			volumeList.add(VolumeAnalyticsDTO.VolumeAnalyticsDTOBuilder.build(volume));
		}

		return new PaginatedGridData<>(volumeList, paginatedGridData.getPaginationMetaData());
	}

}
