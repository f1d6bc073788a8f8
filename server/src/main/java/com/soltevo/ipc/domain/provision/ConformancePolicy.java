/*
 * Serializable, chainable record of one conformance policy. It holds identity fields, latency and
 * IOPS threshold settings, a system-defined flag, and create and update times. Every setter
 * returns this, so a policy can be built in one expression. The class stores the values as given
 * and checks none of them, leaving ranges, ordering between thresholds and nulls to the code that
 * fills and reads it.
 */
package com.soltevo.ipc.domain.provision;

import java.io.Serializable;

public class ConformancePolicy  implements Serializable {

	/**
	 * id is a primitive that reads as 0 until set. Every other field is an object reference and
	 * stays null until set.
	 */
	private long id;
	private String uuid;
	private String name;
	private String description;
	/**
	 * The latency group pairs an incident percent and a risk percent with an observation window
	 * whose unit this class does not define.
	 */
	private Integer latencyIncidentThresholdPercent;
	private Integer latencyRiskThresholdPercent;
	private Integer latencyObservationWindow;
	/**
	 * Both capacity values are floats in terabytes, so fractional sizes such as 0.5 are kept.
	 */
	private Float iopsCapacityStepInTb;
	private Float iopsCapacityBufferInTb;
	/**
	 * The IOPS thresholds mirror the latency group field for field.
	 */
	private Integer iopsIncidentThresholdPercent;
	private Integer iopsRiskThresholdPercent;
	private Integer iopsObservationWindow;
	/**
	 * Boxed, so it has three states: true, false, and null when never set. Callers that unbox it
	 * into a plain boolean will throw on null.
	 */
	private Boolean systemDefined;
	/**
	 * Both times are Long and null until set; the class does not fill them itself.
	 */
	private Long createTime;
	private Long updateTime;

	public long getId() {
		return id;
	}

	public ConformancePolicy setId(long id) {
		this.id = id;
		return this;
	}

	public String getUuid() {
		return uuid;
	}

	public ConformancePolicy setUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	public String getName() {
		return name;
	}

	public ConformancePolicy setName(String name) {
		this.name = name;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public ConformancePolicy setDescription(String description) {
		this.description = description;
		return this;
	}

	public Integer getLatencyIncidentThresholdPercent() {
		return latencyIncidentThresholdPercent;
	}

	public ConformancePolicy setLatencyIncidentThresholdPercent(Integer latencyIncidentThresholdPercent) {
		this.latencyIncidentThresholdPercent = latencyIncidentThresholdPercent;
		return this;
	}

	public Integer getLatencyRiskThresholdPercent() {
		return latencyRiskThresholdPercent;
	}

	public ConformancePolicy setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
		this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
		return this;
	}

	public Integer getLatencyObservationWindow() {
		return latencyObservationWindow;
	}

	public ConformancePolicy setLatencyObservationWindow(Integer latencyObservationWindow) {
		this.latencyObservationWindow = latencyObservationWindow;
		return this;
	}

	public Float getIopsCapacityStepInTb() {
		return iopsCapacityStepInTb;
	}

	public ConformancePolicy setIopsCapacityStepInTb(Float iopsCapacityStepInTb) {
		this.iopsCapacityStepInTb = iopsCapacityStepInTb;
		return this;
	}

	public Float getIopsCapacityBufferInTb() {
		return iopsCapacityBufferInTb;
	}

	public ConformancePolicy setIopsCapacityBufferInTb(Float iopsCapacityBufferInTb) {
		this.iopsCapacityBufferInTb = iopsCapacityBufferInTb;
		return this;
	}

	public Integer getIopsIncidentThresholdPercent() {
		return iopsIncidentThresholdPercent;
	}

	public ConformancePolicy setIopsIncidentThresholdPercent(Integer iopsIncidentThresholdPercent) {
		this.iopsIncidentThresholdPercent = iopsIncidentThresholdPercent;
		return this;
	}

	public Integer getIopsRiskThresholdPercent() {
		return iopsRiskThresholdPercent;
	}

	public ConformancePolicy setIopsRiskThresholdPercent(Integer iopsRiskThresholdPercent) {
		this.iopsRiskThresholdPercent = iopsRiskThresholdPercent;
		return this;
	}

	public Integer getIopsObservationWindow() {
		return iopsObservationWindow;
	}

	public ConformancePolicy setIopsObservationWindow(Integer iopsObservationWindow) {
		this.iopsObservationWindow = iopsObservationWindow;
		return this;
	}

	public Boolean getSystemDefined() {
		return systemDefined;
	}

	public ConformancePolicy setSystemDefined(Boolean systemDefined) {
		this.systemDefined = systemDefined;
		return this;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public ConformancePolicy setCreateTime(Long createTime) {
		this.createTime = createTime;
		return this;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public ConformancePolicy setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
		return this;
	}

}
