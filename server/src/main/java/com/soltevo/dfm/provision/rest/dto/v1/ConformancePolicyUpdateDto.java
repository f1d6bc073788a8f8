/*
 * Receives the editable fields of a conformance policy from a request body: name, description, the
 * latency thresholds and window, and the IOPS capacity figures, thresholds and window. Jackson
 * fills the object, then Bean Validation, when something triggers it, rejects a null name or any
 * null threshold or window through @NotNull. The uuid never comes from the body and has to be
 * supplied by calling setUuid. The id, system-defined flag and timestamps held by
 * ConformancePolicyDto have no field here, so a request cannot change them through this object.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "Conformance_policy")
public class ConformancePolicyUpdateDto {

    @JsonIgnore
    private String uuid;

    @ApiModelProperty(value = "Name of the conformance policy.", readOnly = true)
    @NotNull
    private String name;

    /**
     * The description has no constraint, so it may be null or left out of the request.
     */
    @ApiModelProperty(value = "Description of the conformance policy.", required = false)
    private String description;


    //Latency threshold parameters
    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty("latency_incident_threshold_percent")
    @Valid
    @NotNull
    private Integer latencyIncidentThresholdPercent;


    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty("latency_risk_threshold_percent")
    @Valid
    @NotNull
    private Integer latencyRiskThresholdPercent;


    @ApiModelProperty(value="The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty("latency_observation_window")
    @Valid
    @NotNull
    private Integer latencyObservationWindow;

    //IOPS threshold parameters
    @ApiModelProperty(value="Capacity step in TB used to calculate current IOPS value.", required = false)
    @JsonProperty("iops_capacity_step_in_tb")
    @Valid
    private Float iopsCapacityStepInTb;


    @ApiModelProperty(value="Capacity buffer in TB used to calculate expected IOPS value.", required = false)
    @JsonProperty("iops_capacity_buffer_in_tb")
    @Valid
    private Float iopsCapacityBufferInTb;

    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty("iops_incident_threshold_percent")
    @Valid
    @NotNull
    private Integer iopsIncidentThresholdPercent;


    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty("iops_risk_threshold_percent")
    @Valid
    @NotNull
    private Integer iopsRiskThresholdPercent;


    @ApiModelProperty(value="The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty("iops_observation_window")
    @Valid
    @NotNull
    private Integer iopsObservationWindow;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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
