/*
 * Converts a QOSPolicy model into a JSON shape with a fixed-limit section and, for policies that
 * are not capacity shared, an adaptive section. QOSPolicyDTOBuilder.build returns null for null
 * input and otherwise calls prepareDto. prepareDto copies the identifiers and object count, turns
 * the cluster and svm models into NestedObjectDTO references when present, and builds the Adaptive
 * and Fixed inner objects. Both inner classes are non-static, so they are created through the
 * outer instance. They turn the model's throughput strings into integers through
 * DataCenterUtil.getQoSThroughput with a unit label.
 */
package com.soltevo.datacenter.api.dtos.qos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.utils.DataCenterUtil;
import com.soltevo.datacenter.model.QOSPolicy;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

public class QOSPolicyDTO {

	private String key;
	private String uuid;
	private String name;
	private NestedObjectDTO cluster;
	/**
	 * With NON_NULL, a null adaptive (the value set for capacity-shared policies) is left out of
	 * the JSON instead of being written as null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private Adaptive adaptive;
	private Fixed fixed;
	private NestedObjectDTO svm;
	@JsonProperty("object_count")
	private Integer objectCount;

	public static class QOSPolicyDTOBuilder {

		public static QOSPolicyDTO build(QOSPolicy qos) {
			return qos != null ? QOSPolicyDTO.prepareDto(qos) : null;
		}

	}

	/**
	 * Assumes a non-null policy; build performs the null check.
	 */
	private static QOSPolicyDTO prepareDto(QOSPolicy qos) {
		QOSPolicyDTO qosPolicyDTO = new QOSPolicyDTO();
		qosPolicyDTO.setKey(qos.getKey());
		qosPolicyDTO.setName(qos.getName());
		qosPolicyDTO.setUuid(qos.getUuid());
		qosPolicyDTO.setObjectCount(qos.getObjectCount());
		NestedObjectModel cluster = qos.getCluster();
		NestedObjectModel svm = qos.getSvm();
		if (cluster != null) {
			qosPolicyDTO.setCluster(new NestedObjectDTO(cluster.getResourceKey(), cluster.getUuid(), cluster.getName()));
		}
		if (svm != null) {
			qosPolicyDTO.setSvm(new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName()));
		}
		// Capacity-shared policies get no adaptive section. For example, capacityShared true
		// leaves adaptive null, so it is omitted, while false builds one from the absolute minimum
		// IOPS.
		if (qos.getCapacityShared())
			qosPolicyDTO.setAdaptive(null);
		else
			qosPolicyDTO.setAdaptive(qosPolicyDTO.new Adaptive(qos.getAbsoluteMinIOPs()));
		// Fixed is built in every case and carries the capacity-shared flag both as its own field
		// and into each throughput conversion.
		qosPolicyDTO.setFixed(qosPolicyDTO.new Fixed(qos.getMaxThroughput(), qos.getMinThroughput(), qos.getCapacityShared()));
		return qosPolicyDTO;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the uuid
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * @param uuid the uuid to set
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public Adaptive getAdaptive() {
		return adaptive;
	}

	public void setAdaptive(Adaptive adaptive) {
		this.adaptive = adaptive;
	}

	public Fixed getFixed() {
		return fixed;
	}

	public void setFixed(Fixed fixed) {
		this.fixed = fixed;
	}

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public Integer getObjectCount() {
		return objectCount;
	}

	public void setObjectCount(Integer objectCount) {
		this.objectCount = objectCount;
	}

	class Adaptive {

		@JsonProperty("absolute_min_iops")
		private Integer absoluteMinIOPs;

		/**
		 * Converts the raw minimum-IOPS string through getQoSThroughput with the IOPS unit and no
		 * capacity-shared flag, unlike the Fixed conversions.
		 */
		Adaptive(String absoluteMinIOPs) {
			this.absoluteMinIOPs = DataCenterUtil.getQoSThroughput(absoluteMinIOPs, "IOPS");
		}

		public Integer getAbsoluteMinIOPs() {
			return absoluteMinIOPs;
		}

		public void setAbsoluteMinIOPs(Integer absoluteMinIOPs) {
			this.absoluteMinIOPs = absoluteMinIOPs;
		}
	}

	class Fixed {

		@JsonProperty("max_throughput_iops")
		private Integer maxThroughputiops;

		@JsonProperty("max_throughput_mbps")
		private Integer maxThroughputmbps;

		@JsonProperty("min_throughput_iops")
		private Integer minThroughputiops;

		@JsonProperty("capacity_shared")
		private Boolean capacityShared;
		
		/**
		 * The same maxThroughput string is read twice, once with the IOPS label and once with
		 * MB/s, giving separate max_throughput_iops and max_throughput_mbps values; the minimum is
		 * read only as IOPS.
		 */
		Fixed(String maxThroughput, String minThroughput, Boolean capacityShared) {
			this.maxThroughputiops = DataCenterUtil.getQoSThroughput(maxThroughput, "IOPS", capacityShared);
			this.maxThroughputmbps = DataCenterUtil.getQoSThroughput(maxThroughput, "MB/s", capacityShared);
			this.minThroughputiops = DataCenterUtil.getQoSThroughput(minThroughput, "IOPS", capacityShared);
			this.capacityShared = capacityShared;
		}

		public Integer getMaxThroughputiops() {
			return maxThroughputiops;
		}

		public void setMaxThroughputiops(Integer maxThroughputiops) {
			this.maxThroughputiops = maxThroughputiops;
		}

		public Integer getMaxThroughputmbps() {
			return maxThroughputmbps;
		}

		public void setMaxThroughputmbps(Integer maxThroughputmbps) {
			this.maxThroughputmbps = maxThroughputmbps;
		}

		public Integer getMinThroughputiops() {
			return minThroughputiops;
		}

		public void setMinThroughputiops(Integer minThroughputiops) {
			this.minThroughputiops = minThroughputiops;
		}

		public Boolean getCapacityShared() {
			return capacityShared;
		}

		public void setCapacityShared(Boolean capacityShared) {
			this.capacityShared = capacityShared;
		}

	}

}
