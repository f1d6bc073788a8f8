/*
 * Builds a CSV report File from a report type, static filters, search text, sort columns and a
 * file path; unlike the grid fetches it takes no paging.
 */
package com.soltevo.ipc.inventory.services.interfaces;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;

import java.io.File;
import java.util.List;

public interface IReportService {

	File getCSVData(
			String type,
			List<FilterCriterion> staticFilterList,
			String searchQueryString,
			List<GridColumnSort> gridColumnSorts, 
			String filePath);

}
