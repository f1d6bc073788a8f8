/*
 * Pairs a response status with a result for a performance-metrics reply; Lombok supplies an
 * all-arguments constructor, getters and setters.
 */
package com.soltevo.ipc.ui.server.rest.api.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class SpogResourcePerformanceResponseObject {
	
	private SpogPerformanceMetricsResponseStatus status;
	private SpogPerformanceMetricsResult result;

}
