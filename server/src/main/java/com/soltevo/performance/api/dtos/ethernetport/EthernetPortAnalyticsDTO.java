/*
 * Turns an EthernetPortAnalytics model into the JSON shape sent out. prepareDto copies throughput,
 * utilization and period, wraps the port itself as a nested reference, and adds cluster and node
 * references only when the model has them. The nested builder puts a null check in front of
 * prepareDto, so callers holding a model that may be null go through it. Any output field may stay
 * null except period, which is a primitive and defaults to 0.
 */
package com.soltevo.performance.api.dtos.ethernetport;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.EthernetPortAnalytics;

/**
 * The analytics of an ethernet port over a period: throughput and utilization.
 */
@JsonSerialize
public class EthernetPortAnalyticsDTO {

	@JsonProperty("throughput")
	private Double throughput;

	/**
	 * The Java name and the JSON key differ: the key is utilization_percent.
	 */
	@JsonProperty("utilization_percent")
	private Double utilization;

	@JsonProperty("period")
	private int period;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("node")
	private NestedObjectDTO node;

	@JsonProperty("ethernet_port")
	private NestedObjectDTO ethernetport;

	/**
	 * Requires a non-null source; callers that may hold null go through the builder, which returns
	 * null instead.
	 */
	public static EthernetPortAnalyticsDTO prepareDto(EthernetPortAnalytics ethernetPortAnalytics) {

		EthernetPortAnalyticsDTO dto = new EthernetPortAnalyticsDTO();
		dto.setThroughput(ethernetPortAnalytics.getThroughput());
		dto.setUtilization(ethernetPortAnalytics.getUtilization());
		dto.setPeriod(ethernetPortAnalytics.getPeriod());
		// The port reference is always built, from the model's own key, uuid and name.
		dto.setEthernetport(new NestedObjectDTO(ethernetPortAnalytics.getResourceKey(), ethernetPortAnalytics.getUuid(), ethernetPortAnalytics.getName()));

		// A missing cluster reference leaves the cluster field null rather than producing a
		// reference with null parts.
		NestedObjectModel cluster = ethernetPortAnalytics.getClusterRefrence();
		if (cluster != null) {
			dto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}

		// Same rule for the node.
		NestedObjectModel node = ethernetPortAnalytics.getNodeRefrence();
		if (node != null) {
			dto.setNode(new NestedObjectDTO(node.getResourceKey(), node.getUuid(), node.getName()));
		}

		return dto;
	}

	/**
	 * Returns null for a null source rather than throwing.
	 */
	public static class EthernetPortAnalyticsDTOBuilder {

		public static EthernetPortAnalyticsDTO build(EthernetPortAnalytics ethernetPortAnalytics) {

			// For null input this returns null without calling prepareDto, whose first getter call
			// would otherwise throw a NullPointerException.
			return (ethernetPortAnalytics != null) ? prepareDto(ethernetPortAnalytics) : null;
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

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}

	public NestedObjectDTO getEthernetport() {
		return ethernetport;
	}

	public void setEthernetport(NestedObjectDTO ethernetport) {
		this.ethernetport = ethernetport;
	}
}
