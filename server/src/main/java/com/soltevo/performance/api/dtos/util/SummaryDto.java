package com.soltevo.performance.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Minimum, maximum, average and 95th percentile of one counter over the samples of a period. Every
 * field is a nullable Double: a counter with no samples stays null.
 */
public class SummaryDto {
	private Double min;
	private Double max;
	private Double avg;
	@JsonProperty("percentile_95")
	private Double percentile95;

	public SummaryDto() {
		super();
	}

	public SummaryDto(Double min, Double max, Double avg, Double percentile95) {
		super();
		this.min = min;
		this.max = max;
		this.avg = avg;
		this.percentile95 = percentile95;
	}

	public Double getMin() {
		return min;
	}

	public void setMin(Double min) {
		this.min = min;
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
	}

	public Double getAvg() {
		return avg;
	}

	public void setAvg(Double avg) {
		this.avg = avg;
	}

	public Double getPercentile95() {
		return percentile95;
	}

	public void setPercentile95(Double percentile95) {
		this.percentile95 = percentile95;
	}
}
