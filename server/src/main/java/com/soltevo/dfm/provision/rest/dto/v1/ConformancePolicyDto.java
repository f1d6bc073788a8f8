/*
 * Carries one conformance policy outward as JSON, combining identity fields, latency thresholds,
 * IOPS thresholds and capacity figures, a system-defined flag and two timestamps. Every field is a
 * boxed type reached through a plain getter and setter pair with no checks, so any of them can
 * hold null and a caller fills the object field by field. Jackson writes the snake_case names
 * given by @JsonProperty for most fields, while uuid, name and description take Jackson's default
 * names from their getters, and id is kept out of the JSON entirely.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize @JsonPropertyOrder @Relation(collectionRelation="records")
@ApiModel(value = "Conformance_policy")
public class ConformancePolicyDto {

    //Ignored in all get response to UI
    @JsonIgnore
    private Long id;

    @ApiModelProperty(value="Unique identifier of the conformance policy.", readOnly = true)
    private String uuid;

    @ApiModelProperty(value = "Name of the conformance policy.", readOnly = true)
    private String name;

    @ApiModelProperty(value = "Description of the conformance policy.", readOnly = true)
    private String description;


    //Latency threshold parameters
    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty("latency_incident_threshold_percent")
    private Integer latencyIncidentThresholdPercent;


    /**
     * The risk threshold pairs with the incident threshold just above it. Both are whole-number
     * percentages of the non-conforming samples in the latency observation window, so 10 means ten
     * percent. Values are stored exactly as given, and nothing in this class checks their range or
     * the order between the two.
     */
    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty("latency_risk_threshold_percent")
    private Integer latencyRiskThresholdPercent;


    /**
     * Per its description the window is in minutes, so 60 covers the hour before the current time.
     * The IOPS side has its own window, so the two metrics can be observed over different spans.
     */
    @ApiModelProperty(value="The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty("latency_observation_window")
    private Integer latencyObservationWindow;

    //IOPS threshold parameters
    @ApiModelProperty(value="Capacity step in TB used to calculate current IOPS value.", readOnly = true)
    @JsonProperty("iops_capacity_step_in_tb")
    private Float iopsCapacityStepInTb;


    /**
     * Step and buffer are Float terabyte figures, unlike the Integer thresholds, so fractional
     * values such as 0.5 pass through unchanged.
     */
    @ApiModelProperty(value="Capacity buffer in TB used to calculate expected IOPS value.", readOnly = true)
    @JsonProperty("iops_capacity_buffer_in_tb")
    private Float iopsCapacityBufferInTb;

    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a incident is raised.", readOnly = true)
    @JsonProperty("iops_incident_threshold_percent")
    private Integer iopsIncidentThresholdPercent;


    @ApiModelProperty(value="If the percentage of non-conforming samples w.r.t. total samples in observation_window exceeds this thresold, a risk event is raised.", readOnly = true)
    @JsonProperty("iops_risk_threshold_percent")
    private Integer iopsRiskThresholdPercent;


    @ApiModelProperty(value="The window size (in minutes) defines the time period from the current time within which all the relevant samples are analysed for identifying conformance violations.", readOnly = true)
    @JsonProperty("iops_observation_window")
    private Integer iopsObservationWindow;

    /**
     * This is a boxed Boolean, so besides true and false it stays null when the source never set
     * it.
     */
    @ApiModelProperty(value="Indicates if this is a system-provided policy.", readOnly = true)
    @JsonProperty("system_defined")
    private Boolean systemDefined;

    /**
     * The Long timestamp is copied as given; this class does no conversion or time zone handling.
     */
    @ApiModelProperty(value="The time when the policy was created, in UTC format.", readOnly = true)
    @JsonProperty("create_time")
    private Long createTime;

    @ApiModelProperty(value="The time when the policy was updated, in UTC format..", readOnly = true)
    @JsonProperty("update_time")
    private Long updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    /**
     * Getters return the stored reference directly, so a null threshold stays null for callers,
     * who must check for null before unboxing to int.
     */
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

    public Boolean getSystemDefined() {
        return systemDefined;
    }

    public void setSystemDefined(Boolean systemDefined) {
        this.systemDefined = systemDefined;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
