package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * Dto for Conformance Policy update request
 * 
 */
@JsonSerialize
@ApiModel(value = "Conformance_policy")
public class ConformancePolicyUpdateDto {
	@JsonIgnore
	private String uuid;

	@NotNull
	@ApiModelProperty(value = "Name of the conformance policy.", readOnly = true)
	private String name;

	@ApiModelProperty(value = "Description of the conformance policy.", required = false)
	private String description;

	@Valid
	@NotNull
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
	@JsonProperty("latency_incident_threshold_percent")
	private Integer latencyIncidentThresholdPercent;

	@Valid
	@NotNull
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
	@JsonProperty("latency_risk_threshold_percent")
	private Integer latencyRiskThresholdPercent;

	@Valid
	@NotNull
	@ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
	@JsonProperty("latency_observation_window")
	private Integer latencyObservationWindow;

	@Valid
	@ApiModelProperty(value = "Capacity step in TB used to calculate current IOPS value.", required = false)
	@JsonProperty("iops_capacity_step_in_tb")
	private Float iopsCapacityStepInTb;

	@Valid
	@ApiModelProperty(value = "Capacity buffer in TB used to calculate expected IOPS value.", required = false)
	@JsonProperty("iops_capacity_buffer_in_tb")
	private Float iopsCapacityBufferInTb;

	@Valid
	@NotNull
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
	@JsonProperty("iops_incident_threshold_percent")
	private Integer iopsIncidentThresholdPercent;

	@Valid
	@NotNull
	@ApiModelProperty(value = "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
	@JsonProperty("iops_risk_threshold_percent")
	private Integer iopsRiskThresholdPercent;

	@Valid
	@NotNull
	@ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
	@JsonProperty("iops_observation_window")
	private Integer iopsObservationWindow;

	/**
	 * Carries the target policy identity alongside the body fields; it never appears in the JSON
	 * payload.
	 */
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/** Gets the name of the Conformance policy */
	public String getName() {
		return name;
	}

	/** Sets the name of the Conformance policy */
	public void setName(String name) {
		this.name = name;
	}

	/** Gets the description of the Conformance policy */
	public String getDescription() {
		return description;
	}

	/** Sets the description of the Conformance policy */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Gets the latency incident threshold percent of the Conformance policy */
	public Integer getLatencyIncidentThresholdPercent() {
		return latencyIncidentThresholdPercent;
	}

	/** Sets the latency incident threshold percent of the Conformance policy */
	public void setLatencyIncidentThresholdPercent(Integer latencyIncidentThresholdPercent) {
		this.latencyIncidentThresholdPercent = latencyIncidentThresholdPercent;
	}

	/** Gets the latency risk threshold percent of the Conformance policy */
	public Integer getLatencyRiskThresholdPercent() {
		return latencyRiskThresholdPercent;
	}

	/** Sets the latency risk threshold percent of the Conformance policy */
	public void setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
		this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
	}

	/** Gets the latency observation window of the Conformance policy */
	public Integer getLatencyObservationWindow() {
		return latencyObservationWindow;
	}

	/** Sets the latency observation window of the Conformance policy */
	public void setLatencyObservationWindow(Integer latencyObservationWindow) {
		this.latencyObservationWindow = latencyObservationWindow;
	}

	/** Gets the iops capacity step in TB of the Conformance policy */
	public Float getIopsCapacityStepInTb() {
		return iopsCapacityStepInTb;
	}

	/** Sets the iops capacity step in TB of the Conformance policy */
	public void setIopsCapacityStepInTb(Float iopsCapacityStepInTb) {
		this.iopsCapacityStepInTb = iopsCapacityStepInTb;
	}

	/** Gets the iops capacity buffer in TB of the Conformance policy */
	public Float getIopsCapacityBufferInTb() {
		return iopsCapacityBufferInTb;
	}

	/** Sets the iops capacity buffer in TB of the Conformance policy */
	public void setIopsCapacityBufferInTb(Float iopsCapacityBufferInTb) {
		this.iopsCapacityBufferInTb = iopsCapacityBufferInTb;
	}

	/** Gets the iops incident threshold percent of the Conformance policy */
	public Integer getIopsIncidentThresholdPercent() {
		return iopsIncidentThresholdPercent;
	}

	/** Sets the iops incident threshold percent of the Conformance policy */
	public void setIopsIncidentThresholdPercent(Integer iopsIncidentThresholdPercent) {
		this.iopsIncidentThresholdPercent = iopsIncidentThresholdPercent;
	}

	/** Gets the iops risk threshold percent of the Conformance policy */
	public Integer getIopsRiskThresholdPercent() {
		return iopsRiskThresholdPercent;
	}

	/** Sets the iops risk threshold percent of the Conformance policy */
	public void setIopsRiskThresholdPercent(Integer iopsRiskThresholdPercent) {
		this.iopsRiskThresholdPercent = iopsRiskThresholdPercent;
	}

	/** Gets the iops observation window of the Conformance policy */
	public Integer getIopsObservationWindow() {
		return iopsObservationWindow;
	}

	/** Sets the iops observation window of the Conformance policy */
	public void setIopsObservationWindow(Integer iopsObservationWindow) {
		this.iopsObservationWindow = iopsObservationWindow;
	}
}
