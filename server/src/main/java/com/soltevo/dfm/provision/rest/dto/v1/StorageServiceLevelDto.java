/*
 * Carries one performance service level outward through the REST layer. Server code fills it
 * through the setters, Jackson serializes it through the getters under the snake_case names set by
 * @JsonProperty, and @Relation names the embedded collection "records" for Spring HATEOAS. Besides
 * the IOPS, latency and policy settings that StorageServiceLevelCreateDto accepts, it reports used
 * and available capacity, workload count, the system-defined flag, and create and update times,
 * all marked readOnly in the Swagger model. @JsonIgnore keeps the id in memory only.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.hateoas.server.core.Relation;

/**
 * Performance Service Level DTO
 *
 */
@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel(value = "performance_service_level")
public class StorageServiceLevelDto {

  @JsonIgnore
  private Long id;

  @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", readOnly = true)
  private String uuid;

  @ApiModelProperty(value = "Name of the Performance Service Level.", readOnly = true)
  private String name;

  @ApiModelProperty(value = "Description of the Performance Service Level.", readOnly = true)
  private String description;

  /**
   * This class stores both per-terabyte IOPS figures unchanged and does no scaling by capacity.
   */
  @ApiModelProperty(
      value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the "
          + "storage object where this Performance Service Level is applied.",
      readOnly = true)
  @JsonProperty("peak_iops_per_tb")
  private Long peakIopsPerTb;

  @ApiModelProperty(value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed "
      + "to a client that is using the storage object where this Performance Service Level is applied.",
      readOnly = true)
  @JsonProperty("expected_iops_per_tb")
  private Long expectedIopsPerTb;

  /**
   * Stored as given; this class does not apply the override against expected IOPS that the Swagger
   * text describes.
   */
  @ApiModelProperty(
      value = "The absolute minimum IOPS value that is used as an override when the expected IOPS "
          + "is less than this value.",
      readOnly = true)
  @JsonProperty("absolute_min_iops")
  private Long absoluteMinIops;

  @ApiModelProperty(value = "Target latency, in milliseconds, the clients may observe for read/write operations " +
      "on the Storage object.", readOnly = true)
  @JsonProperty("expected_latency")
  private Float expectedLatency;

  @ApiModelProperty(value = "Peak IOPS allocation policy to be used.", readOnly = true)
  @JsonProperty("peak_iops_allocation_policy")
  private PeakIopsAllocationPolicy peakIopsAllocationPolicy;

  /**
   * The JSON names put the noun first (capacity_used, capacity_available), while the Java fields
   * put it last, so searches across JSON and Java need both spellings.
   */
  @ApiModelProperty(value = "Used capacity for this Performance Service Level.", readOnly = true)
  @JsonProperty("capacity_used")
  private Long usedCapacity;

  @ApiModelProperty(value = "Available capacity for this Performance Service Level.", readOnly = true)
  @JsonProperty("capacity_available")
  private Long availableCapacity;

  /**
   * Holds whatever count the caller set; nothing here ties it to the capacity figures or to any
   * workload data.
   */
  @ApiModelProperty(value = "Number of workloads managed by this Performance Service Level.", readOnly = true)
  @JsonProperty("workload_count")
  private Long workloadCount;

  @JsonIgnore
  @ApiModelProperty(value = "Unique identifier of the conformance policy to be used.", readOnly = true)
  @JsonProperty("conformance_policy_uuid")
  private String conformancePolicyUuid;

  /**
   * Because this is a Boolean wrapper, null, true and false are three distinct states for the
   * flag.
   */
  @ApiModelProperty(value = "Specifies whether the Performance Service Level is system defined or user defined.",
      readOnly = true)
  @JsonProperty("system_defined")
  private Boolean systemDefined;

  /**
   * Timestamps are passed through as Long values with no conversion here.
   */
  @ApiModelProperty(value = "Timestamp when the Performance Service Level was created, in UTC format.", readOnly = true)
  @JsonProperty("create_time")
  private Long createTime;

  @ApiModelProperty(value = "Timestamp when the Performance Service Level was updated, in UTC format.", readOnly = true)
  @JsonProperty("update_time")
  private Long updateTime;

  /**
   * Returns null when no id was set, so callers unboxing to long need a null check first.
   */
  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Long getPeakIopsPerTb() {
    return this.peakIopsPerTb;
  }

  public void setPeakIopsPerTb(Long peakIopsPerTb) {
    this.peakIopsPerTb = peakIopsPerTb;
  }

  public Long getExpectedIopsPerTb() {
    return this.expectedIopsPerTb;
  }

  public void setExpectedIopsPerTb(Long expectedIopsPerTb) {
    this.expectedIopsPerTb = expectedIopsPerTb;
  }

  public Long getAbsoluteMinIops() {
    return this.absoluteMinIops;
  }

  public void setAbsoluteMinIops(Long absoluteMinIops) {
    this.absoluteMinIops = absoluteMinIops;
  }

  public Float getExpectedLatency() {
    return this.expectedLatency;
  }

  public void setExpectedLatency(Float expectedLatency) {
    this.expectedLatency = expectedLatency;
  }

  public PeakIopsAllocationPolicy getPeakIopsAllocationPolicy() {
    return this.peakIopsAllocationPolicy;
  }

  public void setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy peakIopsAllocationPolicy) {
    this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
  }

  /**
   * Reads the value serialized as capacity_used.
   */
  public Long getUsedCapacity() {
    return usedCapacity;
  }

  public void setUsedCapacity(Long usedCapacity) {
    this.usedCapacity = usedCapacity;
  }

  /**
   * Reads the value serialized as capacity_available.
   */
  public Long getAvailableCapacity() {
    return availableCapacity;
  }

  public void setAvailableCapacity(Long availableCapacity) {
    this.availableCapacity = availableCapacity;
  }

  public Long getWorkloadCount() {
    return this.workloadCount;
  }

  public void setWorkloadCount(Long workloadCount) {
    this.workloadCount = workloadCount;
  }

  @JsonIgnore
  public String getConformancePolicyUuid() {
    return this.conformancePolicyUuid;
  }

  public void setConformancePolicyUuid(String conformancePolicyUuid) {
    this.conformancePolicyUuid = conformancePolicyUuid;
  }

  public Boolean getSystemDefined() {
    return this.systemDefined;
  }

  public void setSystemDefined(Boolean systemDefined) {
    this.systemDefined = systemDefined;
  }

  public Long getCreateTime() {
    return this.createTime;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public Long getUpdateTime() {
    return this.updateTime;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

}
