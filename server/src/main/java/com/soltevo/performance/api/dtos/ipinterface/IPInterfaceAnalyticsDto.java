/*
 * Turns an IPInterfaceAnalytics model into a JSON response object carrying its iops, latency,
 * throughput and period, plus nested references to the interface itself, its cluster and its svm.
 * Callers go through the nested builder's build method, which returns null for a null model and
 * otherwise hands off to prepareDto. prepareDto copies the metric values one by one and wraps each
 * reference as a NestedObjectDTO of resource key, uuid and name. The JSON keys come from the
 * JsonProperty names on the fields.
 */
package com.soltevo.performance.api.dtos.ipinterface;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.IPInterfaceAnalytics;

@JsonSerialize
public class IPInterfaceAnalyticsDto {

	/**
	 * build is the null-tolerant entry point; prepareDto reads from its argument without a null
	 * check, so calling it directly with null throws a NullPointerException.
	 */
	public static class IPInterfaceAnalyticsDtoBuilder {
		public static IPInterfaceAnalyticsDto build(IPInterfaceAnalytics ipInterface) {
			return ipInterface != null ? prepareDto(ipInterface) : null;
		}
	}

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;
	
	/**
	 * period is a primitive int, so unlike the boxed Double metrics it can never be null; a DTO
	 * that was never given a period serializes it as 0.
	 */
	@JsonProperty("period")
	private int period;

	@JsonProperty("svm")
	private NestedObjectDTO svm;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("ip_interface")
	private NestedObjectDTO ipInterface;

	public IPInterfaceAnalyticsDto() {
	}

	public static IPInterfaceAnalyticsDto prepareDto(IPInterfaceAnalytics ipInterface) {
		IPInterfaceAnalyticsDto ipInterfaceAnalyticsDto = new IPInterfaceAnalyticsDto();
		ipInterfaceAnalyticsDto.setIops(ipInterface.getIops());
		ipInterfaceAnalyticsDto.setLatency(ipInterface.getLatency());
		ipInterfaceAnalyticsDto.setThroughput(ipInterface.getThroughput());
		ipInterfaceAnalyticsDto.setPeriod(ipInterface.getPeriod());
		// The interface's own reference is built on every call, so ip_interface is always present,
		// while cluster and svm below are set only when the model supplies them.
		ipInterfaceAnalyticsDto.setIpInterface(
				new NestedObjectDTO(ipInterface.getResourceKey(), ipInterface.getUuid(), ipInterface.getName()));

		NestedObjectModel cluster = ipInterface.getClusterRefrence();
		NestedObjectModel svm = ipInterface.getSvmRefrence();
		// A missing cluster or svm reference leaves that field null rather than filling it with an
		// empty nested object.
		if (cluster != null) {
			ipInterfaceAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		if (svm != null) {
			ipInterfaceAnalyticsDto.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		return ipInterfaceAnalyticsDto;
	}

	
	// GETTERS AND SETTERS

	/**
	 * @return the iops
	 */
	public Double getIops() {
		return iops;
	}

	/**
	 * @param iops the iops to set
	 */
	public void setIops(Double iops) {
		this.iops = iops;
	}

	/**
	 * @return the latency
	 */
	public Double getLatency() {
		return latency;
	}

	/**
	 * @param latency the latency to set
	 */
	public void setLatency(Double latency) {
		this.latency = latency;
	}

	/**
	 * @return the throughput
	 */
	public Double getThroughput() {
		return throughput;
	}

	/**
	 * @param throughput the throughput to set
	 */
	public void setThroughput(Double throughput) {
		this.throughput = throughput;
	}


	/**
	 * @return the period
	 */
	public int getPeriod() {
		return period;
	}

	/**
	 * @param period the period to set
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getIpInterface() {
		return ipInterface;
	}

	public void setIpInterface(NestedObjectDTO ipInterface) {
		this.ipInterface = ipInterface;
	}
}
