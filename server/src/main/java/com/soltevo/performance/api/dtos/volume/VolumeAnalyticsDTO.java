/*
 * Turns a VolumeAnalytics model into a response object holding IOPS, latency, throughput, IOPS per
 * TB and a period, plus nested references to the volume, its cluster and its SVM. Callers go
 * through VolumeAnalyticsDTOBuilder.build, which returns null for a null model and otherwise hands
 * the model to the private prepareDto copy step. The metric fields carry explicit JsonProperty
 * names, while the three references are serialized under their property names.
 */
package com.soltevo.performance.api.dtos.volume;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.VolumeAnalytics;

public class VolumeAnalyticsDTO {

	@JsonProperty(value="iops")
	private Double iops;

	@JsonProperty(value="latency")
	private Double latency;

	@JsonProperty(value="throughput")
	private Double throughput;

	@JsonProperty(value="iops_per_tb")
	private Double iopsPerTB;

	/**
	 * This is a primitive int, so a DTO whose period was never set reports 0 instead of null.
	 */
	@JsonProperty(value="period")
	private int period;

	private NestedObjectDTO cluster;

	private NestedObjectDTO svm;

	private NestedObjectDTO volume;

	public VolumeAnalyticsDTO() {
		super();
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

	public Double getIopsPerTB() {
		return iopsPerTB;
	}

	public void setIopsPerTB(Double iopsPerTB) {
		this.iopsPerTB = iopsPerTB;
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

	public NestedObjectDTO getVolume() {
		return volume;
	}

	public void setVolume(NestedObjectDTO volume) {
		this.volume = volume;
	}
	
	/**
	 * A static nested class that only holds the build entry point and keeps no state.
	 */
	public static class VolumeAnalyticsDTOBuilder{

		public static VolumeAnalyticsDTO build(VolumeAnalytics volAnalytics) {
			// A null model yields a null DTO instead of an exception, so callers must check the
			// result.
			return volAnalytics !=null ? prepareDto(volAnalytics) : null ;
		}

	}

	/**
	 * Copies the metric values directly and always builds the volume reference from the model's
	 * own resource key, UUID and name.
	 */
	private static VolumeAnalyticsDTO prepareDto(VolumeAnalytics volAnalytics) {
		VolumeAnalyticsDTO volAnalyticsDto = new VolumeAnalyticsDTO();
		volAnalyticsDto.setIops(volAnalytics.getIops());
		volAnalyticsDto.setIopsPerTB(volAnalytics.getIopsPerTB());
		volAnalyticsDto.setLatency(volAnalytics.getLatency());
		volAnalyticsDto.setThroughput(volAnalytics.getThroughput());
		volAnalyticsDto.setPeriod(volAnalytics.getPeriod());
		volAnalyticsDto.setVolume(new NestedObjectDTO(volAnalytics.getResourceKey(), volAnalytics.getUuid(), volAnalytics.getName()));
		// Cluster and SVM references are optional on the model. When one is null, the matching DTO
		// field is left null instead of being filled with an empty NestedObjectDTO.
		NestedObjectModel cluster = volAnalytics.getClusterRefrence();
		if(cluster != null) {
			volAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		NestedObjectModel svm = volAnalytics.getSvmRefrence();
		if(svm != null) {
			volAnalyticsDto.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		return volAnalyticsDto;
	}
}
