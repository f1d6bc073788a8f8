package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Dto for Conformance Policy
 * 
 */
@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel(value = "Conformance_policy")
public class ConformancePolicyDto {
	@JsonIgnore
	private Long id;

	@ApiModelProperty(value = "Unique identifier of the conformance policy.", readOnly = true)
	private String uuid;

	@ApiModelProperty(value = "Name of the conformance policy.", readOnly = true)
	private String name;

	@ApiModelProperty(value = "Description of the conformance policy.", readOnly = true)
	private String description;

	/**
	 * Thresholds are whole percents of non-conforming samples within the latency observation
	 * window; nothing in this class limits them to 0–100.
	 */
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
	@JsonProperty("latency_incident_threshold_percent")
	private Integer latencyIncidentThresholdPercent;

	/**
	 * A risk threshold sits beside the incident threshold for the same window; this class does not
	 * enforce any ordering between the two.
	 */
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
	@JsonProperty("latency_risk_threshold_percent")
	private Integer latencyRiskThresholdPercent;

	/**
	 * Window length is in minutes, counted back from the current time, per the description; it is
	 * an Integer and may be null when unset.
	 */
	@ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
	@JsonProperty("latency_observation_window")
	private Integer latencyObservationWindow;

	/**
	 * Float in terabytes; together with the buffer below it feeds the IOPS calculation, so null
	 * means the value is absent rather than zero.
	 */
	@ApiModelProperty(value = "Capacity step in TB used to calculate current IOPS value.", readOnly = true)
	@JsonProperty("iops_capacity_step_in_tb")
	private Float iopsCapacityStepInTb;

	@ApiModelProperty(value = "Capacity buffer in TB used to calculate expected IOPS value.", readOnly = true)
	@JsonProperty("iops_capacity_buffer_in_tb")
	private Float iopsCapacityBufferInTb;

	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
	@JsonProperty("iops_incident_threshold_percent")
	private Integer iopsIncidentThresholdPercent;

	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
	@JsonProperty("iops_risk_threshold_percent")
	private Integer iopsRiskThresholdPercent;

	@ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
	@JsonProperty("iops_observation_window")
	private Integer iopsObservationWindow;

	/**
	 * Boxed Boolean, so null is possible and distinct from false when the DTO is built without
	 * setting it.
	 */
	@ApiModelProperty(value = "Indicates if this is a system-provided policy.", readOnly = true)
	@JsonProperty("system_defined")
	private Boolean systemDefined;

	/**
	 * Held as a Long and serialized as a plain number; the description calls it UTC, but no
	 * conversion happens here.
	 */
	@ApiModelProperty(value = "The time when the policy was created, in UTC format.", readOnly = true)
	@JsonProperty("create_time")
	private Long createTime;

	/**
	 * Same encoding as create_time; nothing here keeps it at or after create_time.
	 */
	@ApiModelProperty(value = "The time when the policy was updated, in UTC format..", readOnly = true)
	@JsonProperty("update_time")
	private Long updateTime;

	/** Gets the ID of the conformance policy */
	public Long getId() {
		return id;
	}

	/** Sets the ID of the conformance policy */
	public void setId(Long id) {
		this.id = id;
	}

	/** Gets the UUID of the Conformance policy */
	public String getUuid() {
		return uuid;
	}

	/** Sets the UUID of the Conformance policy */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/** Gets the Name of the Conformance policy */
	public String getName() {
		return name;
	}

	/** Sets the Name of the Conformance policy */
	public void setName(String name) {
		this.name = name;
	}

	/** Gets the Description of the Conformance policy */
	public String getDescription() {
		return description;
	}

	/** Sets the Description of the Conformance policy */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Gets the latency Incident Threshold Percent of the Conformance policy */
	public Integer getLatencyIncidentThresholdPercent() {
		return latencyIncidentThresholdPercent;
	}

	/** Sets the latency Incident Threshold Percent of the Conformance policy */
	public void setLatencyIncidentThresholdPercent(Integer latencyIncidentThresholdPercent) {
		this.latencyIncidentThresholdPercent = latencyIncidentThresholdPercent;
	}

	/** Gets the latency Risk Threshold Percent of the Conformance policy */
	public Integer getLatencyRiskThresholdPercent() {
		return latencyRiskThresholdPercent;
	}

	/** Sets the latency Risk Threshold Percent of the Conformance policy */
	public void setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
		this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
	}

	/** Gets the latency Observation Window of the Conformance policy */
	public Integer getLatencyObservationWindow() {
		return latencyObservationWindow;
	}

	/** Sets the latency Observation Window of the Conformance policy */
	public void setLatencyObservationWindow(Integer latencyObservationWindow) {
		this.latencyObservationWindow = latencyObservationWindow;
	}

	/** Gets the iops Capacity Step In TB of the Conformance policy */
	public Float getIopsCapacityStepInTb() {
		return iopsCapacityStepInTb;
	}

	/** Sets the iops Capacity Step In TB of the Conformance policy */
	public void setIopsCapacityStepInTb(Float iopsCapacityStepInTb) {
		this.iopsCapacityStepInTb = iopsCapacityStepInTb;
	}

	/** Gets the iops Capacity Buffer In Tb of the Conformance policy */
	public Float getIopsCapacityBufferInTb() {
		return iopsCapacityBufferInTb;
	}

	/** Sets the iops Capacity Buffer In Tb of the Conformance policy */
	public void setIopsCapacityBufferInTb(Float iopsCapacityBufferInTb) {
		this.iopsCapacityBufferInTb = iopsCapacityBufferInTb;
	}

	/** Gets the iops Incident Threshold Percent of the Conformance policy */
	public Integer getIopsIncidentThresholdPercent() {
		return iopsIncidentThresholdPercent;
	}

	/** Sets the iops Incident Threshold Percent of the Conformance policy */
	public void setIopsIncidentThresholdPercent(Integer iopsIncidentThresholdPercent) {
		this.iopsIncidentThresholdPercent = iopsIncidentThresholdPercent;
	}

	/** Gets the iops Risk Threshold Percent of the Conformance policy */
	public Integer getIopsRiskThresholdPercent() {
		return iopsRiskThresholdPercent;
	}

	/** Sets the iops Risk Threshold Percent of the Conformance policy */
	public void setIopsRiskThresholdPercent(Integer iopsRiskThresholdPercent) {
		this.iopsRiskThresholdPercent = iopsRiskThresholdPercent;
	}

	/** Gets the iops Observation Window of the Conformance policy */
	public Integer getIopsObservationWindow() {
		return iopsObservationWindow;
	}

	/** Sets the iops Observation Window of the Conformance policy */
	public void setIopsObservationWindow(Integer iopsObservationWindow) {
		this.iopsObservationWindow = iopsObservationWindow;
	}

	/** Gets whether the Conformance policy is system defined */
	public Boolean getSystemDefined() {
		return systemDefined;
	}

	/** Sets whether the Conformance policy is system defined */
	public void setSystemDefined(Boolean systemDefined) {
		this.systemDefined = systemDefined;
	}

	/** Gets the create time of the Conformance policy */
	public Long getCreateTime() {
		return createTime;
	}

	/** Sets the create time of the Conformance policy */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/** Gets the update time of the Conformance policy */
	public Long getUpdateTime() {
		return updateTime;
	}

	/** Sets the update time of the Conformance policy */
	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

}
