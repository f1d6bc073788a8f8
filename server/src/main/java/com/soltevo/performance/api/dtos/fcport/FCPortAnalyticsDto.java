/*
 * Flattens an FCPortAnalytics model into a JSON-ready shape. It holds throughput, utilization and
 * period, plus nested references to the port, its cluster and its node. prepareDto copies the
 * figures and builds each reference from a resource key, UUID and name, and the nested builder
 * puts a null check ahead of it. The layout mirrors the FC interface analytics DTO, with
 * utilization in place of iops and latency, and a node in place of the SVM.
 */
package com.soltevo.performance.api.dtos.fcport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.FCPortAnalytics;

@JsonSerialize
public class FCPortAnalyticsDto {

	@JsonProperty("throughput")
	private Double throughput;

	/**
	 * The Java name drops the unit, but the JSON key utilization_percent labels the value as a
	 * percentage.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	@JsonProperty("period")
	private int period;

	@JsonProperty("node")
	private NestedObjectDTO node;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("fc_port")
	private NestedObjectDTO fcport;

	/**
	 * A null argument throws NullPointerException on the first getter call; the builder is the
	 * entry point that tolerates null.
	 */
	public static FCPortAnalyticsDto prepareDto(FCPortAnalytics fcport) {

		FCPortAnalyticsDto fcPortAnalyticsDto = new FCPortAnalyticsDto();
		fcPortAnalyticsDto.setThroughput(fcport.getThroughput());
		fcPortAnalyticsDto.setPeriod(fcport.getPeriod());
		fcPortAnalyticsDto.setUtilization(fcport.getUtilization());
		fcPortAnalyticsDto.setFcport(new NestedObjectDTO(fcport.getResourceKey(), fcport.getUuid(), fcport.getName()));

		// Both references are fetched before either is checked. Each missing one just leaves its
		// own field null, while the port reference above is always set.
		NestedObjectModel cluster = fcport.getClusterRefrence();
		NestedObjectModel node = fcport.getNodeRefrence();

		if (cluster != null) {
			fcPortAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}

		if (node != null) {
			fcPortAnalyticsDto.setNode(new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()));
		}

		return fcPortAnalyticsDto;
	}

	public static class FCPortAnalyticsDtoBuilder {

		public static FCPortAnalyticsDto build(FCPortAnalytics fcport) {

			return (fcport != null) ? prepareDto(fcport) : null;
		}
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

	public NestedObjectDTO getFcport() {
		return fcport;
	}

	public void setFcport(NestedObjectDTO fcport) {
		this.fcport = fcport;
	}

}
