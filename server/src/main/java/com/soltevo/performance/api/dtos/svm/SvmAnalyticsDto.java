/*
 * Turns one SVM's analytics record into an object Jackson can write out, holding iops, latency,
 * throughput and period plus references to the SVM and its cluster. prepareDto copies the scalar
 * values across unchanged and builds each reference from a resource key, uuid and name.
 * SvmAnalyticsDtoBuilder.build puts a null check in front of it. Unlike the node version, this
 * type has no utilization or performance capacity fields.
 */
package com.soltevo.performance.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.models.SvmAnalytics;

@JsonSerialize
public class SvmAnalyticsDto {
	@JsonProperty("iops")
	private Double iops;

	@JsonProperty("latency")
	private Double latency;

	@JsonProperty("throughput")
	private Double throughput;
	
	@JsonProperty("period")
	private int period;
	
	@JsonProperty("svm")
	private NestedObjectDTO svm;
	
	@JsonProperty("cluster")
	private NestedObjectDTO cluster;

	/**
	 * The argument must not be null, because a null svm fails on the first getter call. Use
	 * SvmAnalyticsDtoBuilder.build when the input may be null.
	 */
	public static SvmAnalyticsDto prepareDto(SvmAnalytics svm) {
		SvmAnalyticsDto svmAnalyticsDto = new SvmAnalyticsDto();
		svmAnalyticsDto.setIops(svm.getIops());
		svmAnalyticsDto.setLatency(svm.getLatency());
		svmAnalyticsDto.setThroughput(svm.getThroughput());
		svmAnalyticsDto.setPeriod(svm.getPeriod());
		svmAnalyticsDto.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		NestedObjectModel cluster = svm.getClusterRefrence();
		// A missing cluster reference leaves the cluster field null and does not raise an error.
		if (cluster != null) {
			svmAnalyticsDto.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		return svmAnalyticsDto;
	}

	public static class SvmAnalyticsDtoBuilder {
		public static SvmAnalyticsDto build(SvmAnalytics svm) {
			// Returns null for a null input. Otherwise it returns a new DTO from prepareDto.
			return svm != null ? prepareDto(svm) : null;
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
}
