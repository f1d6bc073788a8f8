/*
 * Binds the generic time-series response to cluster samples and cluster summaries, adding the
 * cluster reference under the JSON key cluster.
 */
package com.soltevo.performance.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.util.PerformanceMetricsDto;

/**
 * Time-series response for one cluster.
 */
@JsonSerialize
public class ClusterPerformanceDto extends PerformanceMetricsDto<ClusterSampleDto, ClusterSummaryDto> {

	/**
	 * Key, uuid and name of the cluster the series belongs to.
	 */
	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}
}
