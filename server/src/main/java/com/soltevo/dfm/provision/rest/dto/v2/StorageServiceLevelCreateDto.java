/*
 * Body of a request to create a performance service level. It holds the name, an optional
 * description, the IOPS limits per terabyte, an absolute IOPS floor, the target latency and the
 * peak IOPS allocation policy. Bean Validation requires every field except the description. The
 * IOPS, latency and policy fields are bound to and from snake_case JSON keys. Getters and setters
 * let the request be filled in both by JSON binding and by code.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * DTO used for create requests for storage/performance service levels.
 */
@JsonSerialize
@ApiModel(value = "performance_service_level_create_dto")
public class StorageServiceLevelCreateDto {

    @NotNull
    @ApiModelProperty(value = "Name of the Performance Service Level.", required = true)
    private String name;

    /**
     * Optional; a request without it leaves the field null.
     */
    @ApiModelProperty(value = "Description of the Performance Service Level.", required = false)
    private String description;

    /**
     * Required, and read from the JSON key peak_iops_per_tb rather than the Java field name, so
     * clients must send the snake_case spelling.
     */
    @Valid
    @NotNull
    @ApiModelProperty(
            value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the"
                    + " storage object where this Performance Service Level is applied.",
            required = true)
    @JsonProperty(value = "peak_iops_per_tb")
    private Long peakIopsPerTb;

    @Valid
    @NotNull
    @ApiModelProperty(
            value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client that is using"
                    + " the storage object where this Performance Service Level is applied.",
            required = true)
    @JsonProperty(value = "expected_iops_per_tb")
    private Long expectedIopsPerTb;

    /**
     * Required floor on IOPS, read from absolute_min_iops; no check here relates it to the
     * expected or peak values.
     */
    @Valid
    @NotNull
    @ApiModelProperty(
            value = "The absolute minimum IOPS value that is used as an override when the expected IOPS is less"
                    + " than this value.",
            required = true)
    @JsonProperty(value = "absolute_min_iops")
    private Long absoluteMinIops;

    /**
     * Target latency in milliseconds, read from expected_latency as a Float.
     */
    @Valid
    @NotNull
    @ApiModelProperty(
            value = "Target latency, in milliseconds, the clients may observe for read/write operations on the"
                    + " Storage object.",
            required = true)
    @JsonProperty(value = "expected_latency")
    private Float expectedLatency;

    /**
     * Required policy value, read from peak_iops_allocation_policy and bound to the
     * PeakIopsAllocationPolicy type.
     */
    @Valid
    @NotNull
    @ApiModelProperty(
            value = "Peak IOPS allocation policy to be used.",
            required = true)
    @JsonProperty(value = "peak_iops_allocation_policy")
    private PeakIopsAllocationPolicy peakIopsAllocationPolicy;


    /**
     * Plain accessors with no validation of their own; constraints apply only when a validator
     * runs on the object.
     */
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

    public Long getPeakIopsPerTb() {
        return peakIopsPerTb;
    }

    public void setPeakIopsPerTb(Long peakIopsPerTb) {
        this.peakIopsPerTb = peakIopsPerTb;
    }

    public Long getExpectedIopsPerTb() {
        return expectedIopsPerTb;
    }

    public void setExpectedIopsPerTb(Long expectedIopsPerTb) {
        this.expectedIopsPerTb = expectedIopsPerTb;
    }

    public Long getAbsoluteMinIops() {
        return absoluteMinIops;
    }

    public void setAbsoluteMinIops(Long absoluteMinIops) {
        this.absoluteMinIops = absoluteMinIops;
    }

    public Float getExpectedLatency() {
        return expectedLatency;
    }

    public void setExpectedLatency(Float expectedLatency) {
        this.expectedLatency = expectedLatency;
    }

    public PeakIopsAllocationPolicy getPeakIopsAllocationPolicy() {
        return peakIopsAllocationPolicy;
    }

    public void setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy peakIopsAllocationPolicy) {
        this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
    }
}
