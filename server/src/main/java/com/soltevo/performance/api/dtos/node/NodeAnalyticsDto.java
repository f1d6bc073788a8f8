/*
 * Turns one node's analytics record into an object that Jackson can write out, holding the node's
 * iops, latency, throughput, utilization percent and period, plus references to the node and its
 * cluster. prepareDto copies the scalar values across unchanged. It wraps used headroom and
 * available IOPS in the inner AnalyticsPerformanceCapacity, and it builds each reference from a
 * resource key, uuid and name. NodeAnalyticsDtoBuilder.build puts a null check in front of
 * prepareDto. Each field is written under the JSON key set in its annotation, so renaming a Java
 * field leaves the output unchanged.
 */
package com.soltevo.performance.api.dtos.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.NodeAnalytics;

@JsonSerialize
public class NodeAnalyticsDto {

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;

	@JsonProperty("utilization_percent")
	private Double utilization;

	@JsonProperty("period")
	private int period;

	@JsonProperty("performance_capacity")
	private AnalyticsPerformanceCapacity performanceCapacity;

	@JsonProperty("node")
	private NestedObjectDTO node;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	/**
	 * The argument must not be null, because a null node fails on the first getter call. Callers
	 * whose input may be null should use NodeAnalyticsDtoBuilder.build instead.
	 */
	public static NodeAnalyticsDto prepareDto(NodeAnalytics node) {
		NodeAnalyticsDto nodeAnalyticsDto = new NodeAnalyticsDto();
		nodeAnalyticsDto.setIops(node.getIops());
		nodeAnalyticsDto.setLatency(node.getLatency());
		nodeAnalyticsDto.setThroughput(node.getThroughput());
		nodeAnalyticsDto.setPeriod(node.getPeriod());
		// AnalyticsPerformanceCapacity is an inner class, not a static one, so it has to be
		// created through an enclosing instance, here the DTO being built. The used headroom ends
		// up under the key used_percent.
		nodeAnalyticsDto.setPerformanceCapacity(nodeAnalyticsDto.new AnalyticsPerformanceCapacity(node.getUsedHeadroom(), node.getAvailableIops()));
		nodeAnalyticsDto.setUtilization(node.getUtilization());
		nodeAnalyticsDto.setNode(new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()));
		NestedObjectModel cluster = node.getClusterRefrence();
		// When the model has no cluster reference, the cluster field stays null and the call does
		// not fail.
		if (cluster != null) {
			nodeAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		return nodeAnalyticsDto;
	}

	public static class NodeAnalyticsDtoBuilder {
		public static NodeAnalyticsDto build(NodeAnalytics node) {
			// Returns null for a null input. Otherwise it returns a new DTO from prepareDto.
			return node != null ? prepareDto(node) : null;
		}
	}

	public Double getIops() {
		return iops;
	}

	public void setIops(Double iops) {
		this.iops = iops;
	}

	public Double getLatency() {
		return latency;
	}

	public void setLatency(Double latency) {
		this.latency = latency;
	}

	public Double getThroughput() {
		return throughput;
	}

	public void setThroughput(Double throughput) {
		this.throughput = throughput;
	}

	public Double getUtilization() {
		return utilization;
	}

	public void setUtilization(Double utilization) {
		this.utilization = utilization;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public AnalyticsPerformanceCapacity getPerformanceCapacity() {
		return performanceCapacity;
	}

	public void setPerformanceCapacity(AnalyticsPerformanceCapacity performanceCapacity) {
		this.performanceCapacity = performanceCapacity;
	}

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	/**
	 * Each instance holds a hidden reference to the NodeAnalyticsDto that created it. Its
	 * constructor is package-private, so code outside this package gets instances only through
	 * prepareDto.
	 */
	class AnalyticsPerformanceCapacity {

		@JsonProperty("used_percent")
		Double used;

		@JsonProperty("available_iops")
		Double availableIops;

		AnalyticsPerformanceCapacity(Double used, Double availableIops) {
			this.used = used;
			this.availableIops = availableIops;
		}

		public Double getUsed() {
			return used;
		}

		public void setUsed(Double used) {
			this.used = used;
		}

		public Double getAvailableIops() {
			return availableIops;
		}

		public void setAvailableIops(Double availableIops) {
			this.availableIops = availableIops;
		}
	}
}
