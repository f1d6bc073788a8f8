package com.soltevo.ipc.ui.server.rest.api.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Result of a performance metrics response: the number of records and the resources' metrics.
 */
@AllArgsConstructor
@Getter
@Setter
public class SpogPerformanceMetricsResult {

	private int totalRecords;
	private List<SpogResourcePeformanceMetricsObject> records;

}
