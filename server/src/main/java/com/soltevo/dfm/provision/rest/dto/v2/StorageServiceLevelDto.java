/*
 * Response model for one performance service level. It holds the level's definition (name, IOPS
 * limits, latency, allocation policy), figures about its use (capacity and workload count) and
 * bookkeeping values (system-defined flag, creation and update times). Every documented property
 * is marked read-only in the API model. Most properties use snake_case JSON keys. Two internal
 * values, the numeric id and the conformance policy uuid, are kept out of the serialized output
 * but stay reachable through accessors for server-side code. @Relation makes Spring HATEOAS name a
 * collection of these objects "records".
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * collectionRelation sets the key under which Spring HATEOAS embeds a list of these DTOs, so
 * collection responses carry them under "records".
 */
@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel(value = "performance_service_level")
public class StorageServiceLevelDto {

    @JsonIgnore
    private Long id;
    /**
     * Public identifier exposed to clients in place of the hidden numeric id.
     */
    @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", readOnly = true)
    private String uuid;
    @ApiModelProperty(value = "Name of the Performance Service Level.", readOnly = true)
    private String name;
    @ApiModelProperty(value = "Description of the Performance Service Level.", readOnly = true)
    private String description;
    /**
     * Mirrors the create request's field and JSON key, so a created level reads back under the
     * same name peak_iops_per_tb.
     */
    @ApiModelProperty(
            value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the"
                    + " storage object where this Performance Service Level is applied.",
            readOnly = true)
    @JsonProperty(value = "peak_iops_per_tb")
    private Long peakIopsPerTb;

    /**
     * Written as expected_iops_per_tb, the same key the create request accepts.
     */
    @ApiModelProperty(
            value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client that is using"
                    + " the storage object where this Performance Service Level is applied.",
            readOnly = true)
    @JsonProperty(value = "expected_iops_per_tb")
    private Long expectedIopsPerTb;

    /**
     * Written as absolute_min_iops, matching the key used on create.
     */
    @ApiModelProperty(
            value = "The absolute minimum IOPS value that is used as an override when the expected IOPS is less"
                    + " than this value.",
            readOnly = true)
    @JsonProperty(value = "absolute_min_iops")
    private Long absoluteMinIops;

    /**
     * Written as expected_latency, matching the key used on create.
     */
    @ApiModelProperty(
            value = "Target latency, in milliseconds, the clients may observe for read/write operations on the"
                    + " Storage object.",
            readOnly = true)
    @JsonProperty(value = "expected_latency")
    private Float expectedLatency;

    @ApiModelProperty(
            value = "Peak IOPS allocation policy to be used.",
            readOnly = true)
    @JsonProperty(value = "peak_iops_allocation_policy")
    private PeakIopsAllocationPolicy peakIopsAllocationPolicy;

    /**
     * Written as capacity_used; the JSON key puts the word order the other way round from the Java
     * field name.
     */
    @ApiModelProperty(value = "Used capacity for this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "capacity_used")
    private Long usedCapacity;

    /**
     * Written as capacity_available, again with the word order reversed from the field name.
     */
    @ApiModelProperty(value = "Available capacity for this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "capacity_available")
    private Long availableCapacity;

    /**
     * Written as workload_count; nothing in this class ties it to the capacity values.
     */
    @ApiModelProperty(value = "Number of workloads managed by this Performance Service Level.", readOnly = true)
    @JsonProperty(value = "workload_count")
    private Long workloadCount;

    @JsonIgnore
    @ApiModelProperty(value = "Unique identifier of the conformance policy to be used.", readOnly = true)
    @JsonProperty(value = "conformance_policy_uuid")
    private String conformancePolicyUuid;

    /**
     * Boolean wrapper written as system_defined; it may be null when not set.
     */
    @ApiModelProperty(
            value = "Specifies whether the Performance Service Level is system defined or user defined.",
            readOnly = true)
    @JsonProperty(value = "system_defined")
    private Boolean systemDefined;

    /**
     * Written as create_time; stored as a Long and not converted by this class.
     */
    @ApiModelProperty(
            value = "Timestamp when the Performance Service Level was created, in UTC format.",
            readOnly = true)
    @JsonProperty(value = "create_time")
    private Long createTime;

    /**
     * Written as update_time; like create_time, it is passed through unchanged.
     */
    @ApiModelProperty(
            value = "Timestamp when the Performance Service Level was updated, in UTC format.",
            readOnly = true)
    @JsonProperty(value = "update_time")
    private Long updateTime;

    /**
     * Server-side access to the hidden id; it is absent from JSON, so it is only meaningful when
     * set by code on the server.
     */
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

    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Long getWorkloadCount() {
        return workloadCount;
    }

    public void setWorkloadCount(Long workloadCount) {
        this.workloadCount = workloadCount;
    }

    @JsonIgnore
    public String getConformancePolicyUuid() {
        return conformancePolicyUuid;
    }

    public void setConformancePolicyUuid(String conformancePolicyUuid) {
        this.conformancePolicyUuid = conformancePolicyUuid;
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
