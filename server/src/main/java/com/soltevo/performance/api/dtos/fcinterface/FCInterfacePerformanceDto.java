/*
 * Binds the generic time-series response to FC interface samples and summaries and adds the
 * interface reference under fc_interface.
 */
package com.soltevo.performance.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.util.PerformanceMetricsDto;

/**
 * Time-series response for one FC interface.
 */
@JsonSerialize
public class FCInterfacePerformanceDto extends PerformanceMetricsDto<FCInterfaceSampleDto, FCInterfaceSummaryDto> {

	/**
	 * Key, uuid and name of the FC interface; null unless a caller sets it.
	 */
	@JsonProperty("fc_interface")
	private NestedObjectDTO fcinterface;

	public NestedObjectDTO getFcinterface() {
		return fcinterface;
	}

	public void setFcinterface(NestedObjectDTO fcinterface) {
		this.fcinterface = fcinterface;
	}
}
