/*
 * Summarizes FC port samples, with throughput as a CountersSummaryDto and utilization as a
 * SummaryDto. The two metrics take different summary types, just as they take different per-sample
 * types in FCPortSampleDto.
 */
package com.soltevo.performance.api.dtos.fcport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;

@JsonSerialize
public class FCPortSummaryDto {

	@JsonProperty("throughput")
	private CountersSummaryDto throughput;

	@JsonProperty("utilization_percent")
	private SummaryDto utilization;

	public CountersSummaryDto getThroughput() {
		return throughput;
	}

	public void setThroughput(CountersSummaryDto throughput) {
		this.throughput = throughput;
	}

	public SummaryDto getUtilization() {
		return utilization;
	}

	public void setUtilization(SummaryDto utilization) {
		this.utilization = utilization;
	}

}
