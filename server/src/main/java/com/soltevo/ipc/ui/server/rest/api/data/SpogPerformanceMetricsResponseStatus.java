package com.soltevo.ipc.ui.server.rest.api.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Status of a performance metrics response ("success").
 */
@AllArgsConstructor
@Getter
@Setter
public class SpogPerformanceMetricsResponseStatus {

	private String code;

}
