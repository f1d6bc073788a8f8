/*
 * Binds the generic time-series response to ethernet port samples and summaries, and adds the port
 * reference.
 */
package com.soltevo.performance.api.dtos.ethernetport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.util.PerformanceMetricsDto;

/**
 * Time-series response for one ethernet port.
 */
@JsonSerialize
public class EthernetPortPerformanceDto extends PerformanceMetricsDto<EthernetPortSampleDto, EthernetPortSummaryDto> {

	/**
	 * Serialized as ethernet_port; the accessors use the camel-case name ethernetPort, unlike the
	 * ethernetport field in EthernetPortAnalyticsDTO.
	 */
	@JsonProperty("ethernet_port")
	private NestedObjectDTO ethernetPort;

	public NestedObjectDTO getEthernetPort() {
		return ethernetPort;
	}

	public void setEthernetPort(NestedObjectDTO ethernetPort) {
		this.ethernetPort = ethernetPort;
	}
}
