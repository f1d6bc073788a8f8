/*
 * Holds a volume's export policy, QoS and adaptive QoS policy names, aggregate name and size as
 * mutable fields. They are filled either all at once by the five-argument constructor, or one by
 * one through setters after the empty constructor.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

public class VolumeInfoModel {

	private String exportPolicy;
	private String qosPolicy;
	private String adaptiveQosPolicy;
	private String aggregateName;
	/**
	 * Size is a boxed Long, so it stays null until it is set.
	 */
	private Long size;

	public VolumeInfoModel(String exportPolicy, String qosPolicy, String adaptiveQosPolicy, String aggregateName,
			Long size) {
		this.exportPolicy = exportPolicy;
		this.qosPolicy = qosPolicy;
		this.adaptiveQosPolicy = adaptiveQosPolicy;
		this.aggregateName = aggregateName;
		this.size = size;
	}

	public VolumeInfoModel() {
	}

	public String getExportPolicy() {
		return exportPolicy;
	}

	public String getQosPolicy() {
		return qosPolicy;
	}

	public String getAdaptiveQosPolicy() {
		return adaptiveQosPolicy;
	}

	public String getAggregateName() {
		return aggregateName;
	}

	public Long getSize() {
		return size;
	}

	public void setExportPolicy(String exportPolicy) {
		this.exportPolicy = exportPolicy;
	}

	public void setQosPolicy(String qosPolicy) {
		this.qosPolicy = qosPolicy;
	}

	public void setAdaptiveQosPolicy(String adaptiveQosPolicy) {
		this.adaptiveQosPolicy = adaptiveQosPolicy;
	}

	public void setAggregateName(String aggregateName) {
		this.aggregateName = aggregateName;
	}

	public void setSize(Long size) {
		this.size = size;
	}

}
