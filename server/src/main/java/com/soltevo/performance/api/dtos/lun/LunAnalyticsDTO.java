/*
 * Turns a LunAnalytics model into a JSON response object carrying its iops, latency, throughput
 * and period, plus nested references to the lun and to its cluster, svm and volume. Callers go
 * through the nested builder's build method, which maps a null model to null and otherwise calls
 * prepareDto. prepareDto copies the metrics and wraps each reference as a NestedObjectDTO of
 * resource key, uuid and name. The JSON keys come from the field annotations.
 */
package com.soltevo.performance.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.LunAnalytics;

@JsonSerialize
public class LunAnalyticsDTO {

	/**
	 * build is the only null-checking path; prepareDto calls getters on its argument straight
	 * away, so passing it null throws a NullPointerException.
	 */
	public static class LunAnalyticsDTOBuilder {
		public static LunAnalyticsDTO build(LunAnalytics lun) {
			return lun != null ? prepareDto(lun) : null;
		}
	}

	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;
	
	/**
	 * period is a primitive int, so it is never null; if no period is set it serializes as 0,
	 * unlike the Double metrics, which can be null.
	 */
	@JsonProperty("period")
	private int period;

	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	@JsonProperty("svm")
	private NestedObjectDTO svm;

	@JsonProperty("volume")
	private NestedObjectDTO volume;

	@JsonProperty("lun")
	private NestedObjectDTO lun;

	public LunAnalyticsDTO() {
	}

	public static LunAnalyticsDTO prepareDto(LunAnalytics lun) {
		LunAnalyticsDTO lunAnalyticsDto = new LunAnalyticsDTO();
		lunAnalyticsDto.setIops(lun.getIops());
		lunAnalyticsDto.setLatency(lun.getLatency());
		lunAnalyticsDto.setThroughput(lun.getThroughput());
		lunAnalyticsDto.setPeriod(lun.getPeriod());
		// The lun reference is built on every call from the model's own key, uuid and name; the
		// three parent references below are optional.
		lunAnalyticsDto.setLun(new NestedObjectDTO(lun.getResourceKey(), lun.getUuid(), lun.getName()));

		NestedObjectModel cluster = lun.getClusterRefrence();
		// Each of cluster, svm and volume is checked separately, so any one missing reference
		// leaves only that field null and the others are still filled.
		if (cluster != null) {
			lunAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		NestedObjectModel svm = lun.getSvmRefrence();
		if (svm != null) {
			lunAnalyticsDto.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		NestedObjectModel volume = lun.getVolumeRefrence();
		if (volume != null) {
			lunAnalyticsDto.setVolume(new NestedObjectDTO(volume.getResourceKey(), volume.getUuid(), volume.getName()));
		}
		return lunAnalyticsDto;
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

	/**
	 * @return the lun
	 */
	public NestedObjectDTO getLun() {
		return lun;
	}

	/**
	 * @param lun the lun to set
	 */
	public void setLun(NestedObjectDTO lun) {
		this.lun = lun;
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
}
