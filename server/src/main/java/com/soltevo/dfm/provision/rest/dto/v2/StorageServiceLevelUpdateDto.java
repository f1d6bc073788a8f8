/*
 * Request body for updating a performance service level. Jackson reads the IOPS, latency and
 * policy fields under snake_case keys, while bean validation rejects any body that leaves a
 * required field null. The uuid never travels in JSON, so server code has to attach it with
 * setUuid before the object is used.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel("performance_service_level_update_dto")
public class StorageServiceLevelUpdateDto {
    @JsonIgnore
    private String uuid;

    @NotNull
    @ApiModelProperty(value = "Name of the Performance Service Level.", required = true)
    private String name;

    /**
     * Description is optional, has no constraint, and may stay null.
     */
    @ApiModelProperty(value = "Description of the Performance Service Level.", required = false)
    private String description;

    @Valid
    @NotNull
    @ApiModelProperty(value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform " +
            "on the storage object where this Performance Service Level is applied.", required = true)
    @JsonProperty("peak_iops_per_tb")
    private Long peakIopsPerTb;

    @Valid
    @NotNull
    @ApiModelProperty(value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client " +
            "that is using the storage object where this Performance Service Level is applied.", required = true)
    @JsonProperty("expected_iops_per_tb")
    private Long expectedIopsPerTb;

    /**
     * This value is independent of the two per-TB rates. No constraint here relates it to
     * expected_iops_per_tb or checks that it is smaller.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "The absolute minimum IOPS value that is used as an override when the expected IOPS is less " +
            "than this value.", required = true)
    @JsonProperty("absolute_min_iops")
    private Long absoluteMinIops;

    /**
     * A Float is accepted as sent, with no range check. Per the API description, the unit is
     * milliseconds.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "Target latency, in milliseconds, the clients may observe for read/write operations " +
            "on the Storage object.", required = true)
    @JsonProperty("expected_latency")
    private Float expectedLatency;

    /**
     * Jackson binds this field to a PeakIopsAllocationPolicy constant. With default settings, a
     * string that matches no constant fails deserialization before validation runs.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "Peak IOPS allocation policy to be used.", required = true)
    @JsonProperty("peak_iops_allocation_policy")
    private PeakIopsAllocationPolicy peakIopsAllocationPolicy;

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

    public Long getPeakIopsPerTB() {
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
