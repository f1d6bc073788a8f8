/*
 * Flattens an FCInterfaceAnalytics model into a JSON-ready shape. It holds the iops, latency and
 * throughput figures, the period they cover, and three nested references: the FC interface itself,
 * its cluster and its SVM. prepareDto copies the figures and builds each reference from a resource
 * key, UUID and name. The nested builder puts a null check in front of prepareDto. Getters and
 * setters let Jackson and callers read or overwrite single fields after the object is built.
 */
package com.soltevo.performance.api.dtos.fcinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.FCInterfaceAnalytics;

@JsonSerialize
public class FCInterfaceAnalyticsDTO {

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;

	/**
	 * Primitive int, so a DTO whose setPeriod was never called serializes 0 rather than an empty
	 * value.
	 */
	@JsonProperty("period")
	private int period;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("svm")
	private NestedObjectDTO svm;

	@JsonProperty("fc_interface")
	private NestedObjectDTO fcinterface;

	/**
	 * Dereferences its argument at once, so a null model throws NullPointerException; go through
	 * the builder when the model may be absent.
	 */
	public static FCInterfaceAnalyticsDTO prepareDto(FCInterfaceAnalytics fcInterface) {

		FCInterfaceAnalyticsDTO fcInterfaceAnalyticsDTO = new FCInterfaceAnalyticsDTO();
		fcInterfaceAnalyticsDTO.setIops(fcInterface.getIops());
		fcInterfaceAnalyticsDTO.setLatency(fcInterface.getLatency());
		fcInterfaceAnalyticsDTO.setThroughput(fcInterface.getThroughput());
		fcInterfaceAnalyticsDTO.setPeriod(fcInterface.getPeriod());

		// The interface reference is always filled, unlike cluster and svm below, which depend on
		// their references being present.
		fcInterfaceAnalyticsDTO.setFcinterface(new NestedObjectDTO(fcInterface.getResourceKey(), fcInterface.getUuid(), fcInterface.getName()));

		NestedObjectModel cluster = fcInterface.getClusterRefrence();
		// A missing cluster reference leaves the cluster field null instead of failing; the svm
		// block below follows the same rule.
		if (cluster != null) {
			fcInterfaceAnalyticsDTO.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}

		NestedObjectModel svm = fcInterface.getSvmRefrence();
		if (svm != null) {
			fcInterfaceAnalyticsDTO.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}

		return fcInterfaceAnalyticsDTO;
	}

	public static class FCInterfaceAnalyticsDTOBuilder {

		/**
		 * Returns null for a null model and otherwise exactly what prepareDto returns.
		 */
		public static FCInterfaceAnalyticsDTO build(FCInterfaceAnalytics fcInterface) {

			return (fcInterface != null) ? prepareDto(fcInterface) : null;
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

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public NestedObjectDTO getFcinterface() {
		return fcinterface;
	}

	public void setFcinterface(NestedObjectDTO fcinterface) {
		this.fcinterface = fcinterface;
	}

}
