/*
 * Request body for creating a conformance policy that sets limits for two metrics, latency and
 * IOPS. For each metric, an incident threshold percent, a risk threshold percent and an
 * observation window in minutes are required. Two optional IOPS capacity values, in TB, are also
 * accepted. Bean validation checks the required fields only for null: nothing limits ranges or
 * relates the fields to one another, so such checks must happen wherever the DTO is consumed.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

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
    @ApiModelProperty(value = "Name of the conformance policy.", readOnly = true)
    private String name;

    @ApiModelProperty(value = "Description of the conformance policy.", required = false)
    private String description;

    /**
     * As described, the share of non-conforming samples within the observation window is compared
     * with this value. For example, 25 non-conforming samples out of 100 is 25 percent, which
     * exceeds a threshold of 20 and raises an incident. No constraint keeps the value between 0
     * and 100.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "If the percentage of non-conforming samples " +
            "w.r.t. total samples in observation_window " +
            "exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty(value = "latency_incident_threshold_percent")
    private Integer latencyIncidentThresholdPercent;

    /**
     * Nothing enforces any order between this risk threshold and the incident threshold; both are
     * checked only for null.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "If the percentage of non-conforming samples " +
            "w.r.t. total samples in observation_window " +
            "exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty(value = "latency_risk_threshold_percent")
    private Integer latencyRiskThresholdPercent;

    /**
     * Counted in minutes back from the current time, so a value of 60 covers the last hour of
     * samples. Zero or negative values pass validation.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which " +
            "all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty(value = "latency_observation_window")
    private Integer latencyObservationWindow;

    /**
     * Optional, and boxed so that an absent value stays null rather than becoming 0.0. The same
     * holds for the capacity buffer below.
     */
    @Valid
    @ApiModelProperty(value = "Capacity step in TB used to calculate current IOPS value.", required = false)
    @JsonProperty(value = "iops_capacity_step_in_tb")
    private Float iopsCapacityStepInTb;

    @Valid
    @ApiModelProperty(value = "Capacity buffer in TB used to calculate expected IOPS value.", required = false)
    @JsonProperty(value = "iops_capacity_buffer_in_tb")
    private Float iopsCapacityBufferInTb;

    /**
     * Uses the same percentage rule as the latency incident threshold, applied to IOPS samples.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "If the percentage of non-conforming samples " +
            "w.r.t. total samples in observation_window " +
            "exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty(value = "iops_incident_threshold_percent")
    private Integer iopsIncidentThresholdPercent;

    /**
     * Uses the same percentage rule as the latency risk threshold, applied to IOPS samples, with
     * no order enforced against the IOPS incident threshold.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "If the percentage of non-conforming samples " +
            "w.r.t. total samples in observation_window " +
            "exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty(value = "iops_risk_threshold_percent")
    private Integer iopsRiskThresholdPercent;

    /**
     * The window for IOPS samples, in minutes. It is separate from latency_observation_window, so
     * the two metrics can look back over different periods.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "The window size (in minutes) defines the time period from the current time within which " +
            "all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty(value = "iops_observation_window")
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
