/*
 * Turns a ClusterAnalytics model into the JSON shape of the API. prepareDto copies iops,
 * throughput, period and management address, and folds the cluster's resource key, uuid and name
 * into one nested cluster object. The builder's static build adds a null check, so a caller
 * holding a possibly absent model gets null back instead of an exception.
 */
package com.soltevo.performance.api.dtos.cluster;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.ClusterAnalytics;

/**
 * The analytics of a cluster over a period: iops and throughput, and its management address.
 */
@JsonSerialize
public class ClusterAnalyticsDto {

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("throughput")
	private Double throughput;

	@JsonProperty("period")
	private int period;

	@JsonProperty("management_ip")
	private String managementIp;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	/**
	 * Requires a non-null source; callers that may hold null go through the builder, which returns
	 * null instead.
	 */
	public static ClusterAnalyticsDto prepareDto(ClusterAnalytics clusterAnalytics) {

		ClusterAnalyticsDto dto = new ClusterAnalyticsDto();
		dto.setIops(clusterAnalytics.getIops());
		dto.setThroughput(clusterAnalytics.getThroughput());
		dto.setPeriod(clusterAnalytics.getPeriod());
		dto.setManagementIp(clusterAnalytics.getManagementIp());
		// The three identity fields are grouped under the "cluster" key, passed in the order key,
		// uuid, name.
		dto.setCluster(new NestedObjectDTO(clusterAnalytics.getResourceKey(), clusterAnalytics.getUuid(), clusterAnalytics.getName()));

		return dto;
	}

	public static class ClusterAnalyticsDtoBuilder {

		public static ClusterAnalyticsDto build(ClusterAnalytics clusterAnalytics) {

			// A null model yields a null DTO: build(null) returns null, where prepareDto(null)
			// would throw a NullPointerException at its first getter.
			return (clusterAnalytics != null) ? prepareDto(clusterAnalytics) : null;
		}
	}

	public Double getIops() {
		return iops;
	}

	public void setIops(Double iops) {
		this.iops = iops;
	}

	public Double getThroughput() {
		return throughput;
	}

	public void setThroughput(Double throughput) {
		this.throughput = throughput;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public String getManagementIp() {
		return managementIp;
	}

	public void setManagementIp(String managementIp) {
		this.managementIp = managementIp;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}
}
