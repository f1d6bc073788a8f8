/*
 * Declares datasource inventory paging: it builds query info from filters and page settings, then
 * wraps fetched rows and a total count as grid pages.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.services.aggregation.domain.DatasourceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.DatasourceQueryInfo;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

public interface IDatasourceInventoryDao {

	public DatasourceQueryInfo getDatasourceQueryInfo(List<FilterCriterion> criteria, Integer pageNumber, Integer pageSize);

	/**
	 * Takes primitive ints, so the boxed page values used in the first step must be non-null when
	 * passed here; pageSize also comes before pageNumber.
	 */
	public PaginatedGridData<DatasourceInventoryData> convertToPaginatedGridData(
			List<DatasourceInventoryData> gridDataList, int pageSize,
			int pageNumber, int totalNumberOfRecordsForTable);

}
