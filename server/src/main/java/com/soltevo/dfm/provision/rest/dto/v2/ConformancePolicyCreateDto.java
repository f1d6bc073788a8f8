/*
 * Request body for creating a conformance policy: a name and optional description, then latency
 * and IOPS settings, each made of an incident threshold, a risk threshold and an observation
 * window. Fields marked @NotNull are rejected when null during validation, while the two IOPS
 * capacity floats have no such constraint. The @ApiModelProperty texts only feed the Swagger model
 * and change neither binding nor validation. Getters and setters on every field let Jackson bind
 * name and description by their own names and the rest by snake_case keys.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "Conformance_policy")
public class ConformancePolicyCreateDto {

  @NotNull
  @ApiModelProperty(
      value = "Name of the conformance policy.",
      readOnly = true)
  private String name;

  @ApiModelProperty(
      value = "Description of the conformance policy.",
      required = false)
  private String description;

  /**
   * As the API description states, this percentage is compared with the share of non-conforming
   * samples in the latency window. For example, 30 bad samples out of 120 is 25 percent, which
   * exceeds a threshold of 20 and raises an incident.
   */
  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.",
      readOnly = true)
  @JsonProperty("latency_incident_threshold_percent")

  private Integer latencyIncidentThresholdPercent;

  /**
   * Uses the same sample percentage as the incident threshold but raises a risk event when
   * exceeded. Nothing here requires it to be lower or higher than the incident threshold.
   */
  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.",
      readOnly = true)
  @JsonProperty("latency_risk_threshold_percent")
  private Integer latencyRiskThresholdPercent;

  /**
   * Length of the latency window in minutes, counted back from the current time; for example, 60
   * covers the samples of the last hour.
   */
  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.",
      readOnly = true)
  @JsonProperty("latency_observation_window")
  private Integer latencyObservationWindow;

  @Valid
  @ApiModelProperty(
      value = "Capacity step in TB used to calculate current IOPS value.",
      required = false)
  @JsonProperty("iops_capacity_step_in_tb")
  private Float iopsCapacityStepInTb;

  /**
   * Also optional; described as a TB buffer used for the expected IOPS value rather than the
   * current one.
   */
  @Valid
  @ApiModelProperty(
      value = "Capacity buffer in TB used to calculate expected IOPS value.",
      required = false)
  @JsonProperty("iops_capacity_buffer_in_tb")
  private Float iopsCapacityBufferInTb;

  /**
   * The IOPS thresholds and window follow the same percentage and minute rules as their latency
   * counterparts, and all three are required.
   */
  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.",
      readOnly = true)
  @JsonProperty("iops_incident_threshold_percent")
  private Integer iopsIncidentThresholdPercent;

  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.",
      readOnly = true)
  @JsonProperty("iops_risk_threshold_percent")
  private Integer iopsRiskThresholdPercent;

  @Valid
  @NotNull
  @ApiModelProperty(
      value =
          "The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.",
      readOnly = true)
  @JsonProperty("iops_observation_window")
  private Integer iopsObservationWindow;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Integer getLatencyIncidentThresholdPercent() {
    return latencyIncidentThresholdPercent;
  }

  public void setLatencyIncidentThresholdPercent(Integer latencyIncidentThresholdPercent) {
    this.latencyIncidentThresholdPercent = latencyIncidentThresholdPercent;
  }

  public Integer getLatencyRiskThresholdPercent() {
    return latencyRiskThresholdPercent;
  }

  public void setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
    this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
  }

  public Integer getLatencyObservationWindow() {
    return latencyObservationWindow;
  }

  public void setLatencyObservationWindow(Integer latencyObservationWindow) {
    this.latencyObservationWindow = latencyObservationWindow;
  }

  public Float getIopsCapacityStepInTb() {
    return iopsCapacityStepInTb;
  }

  public void setIopsCapacityStepInTb(Float iopsCapacityStepInTb) {
    this.iopsCapacityStepInTb = iopsCapacityStepInTb;
  }

  public Float getIopsCapacityBufferInTb() {
    return iopsCapacityBufferInTb;
  }

  public void setIopsCapacityBufferInTb(Float iopsCapacityBufferInTb) {
    this.iopsCapacityBufferInTb = iopsCapacityBufferInTb;
  }

  public Integer getIopsIncidentThresholdPercent() {
    return iopsIncidentThresholdPercent;
  }

  public void setIopsIncidentThresholdPercent(Integer iopsIncidentThresholdPercent) {
    this.iopsIncidentThresholdPercent = iopsIncidentThresholdPercent;
  }

  public Integer getIopsRiskThresholdPercent() {
    return iopsRiskThresholdPercent;
  }

  public void setIopsRiskThresholdPercent(Integer iopsRiskThresholdPercent) {
    this.iopsRiskThresholdPercent = iopsRiskThresholdPercent;
  }

  public Integer getIopsObservationWindow() {
    return iopsObservationWindow;
  }

  public void setIopsObservationWindow(Integer iopsObservationWindow) {
    this.iopsObservationWindow = iopsObservationWindow;
  }

}
