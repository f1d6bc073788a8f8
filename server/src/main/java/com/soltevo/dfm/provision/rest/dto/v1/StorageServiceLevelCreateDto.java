/*
 * Holds the body of a request that creates a performance service level. Jackson fills it from JSON
 * using the snake_case names in @JsonProperty. When the caller triggers bean validation, the
 * object is rejected if the name or any of the five IOPS, latency and policy settings is null;
 * only description may be left out.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * Performance Service Level DTO
 *
 */
@JsonSerialize
@ApiModel(value = "performance_service_level_create_dto")
public class StorageServiceLevelCreateDto {

  @NotNull
  @ApiModelProperty(value = "Name of the Performance Service Level.", required = true)
  private String name;

  @ApiModelProperty(value = "Description of the Performance Service Level.", required = false)
  private String description;

  /**
   * No bounds are declared on the IOPS figures, so zero or negative values pass validation as
   * declared here.
   */
  @Valid
  @NotNull
  @ApiModelProperty(
      value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the "
          + "storage object where this Performance Service Level is applied.",
      required = true)
  @JsonProperty("peak_iops_per_tb")
  private Long peakIopsPerTb;

  @Valid
  @NotNull
  @ApiModelProperty(value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed "
      + "to a client that is using the storage object where this Performance Service Level is applied.", required = true)
  @JsonProperty("expected_iops_per_tb")
  private Long expectedIopsPerTb;

  @Valid
  @NotNull
  @ApiModelProperty(
      value = "The absolute minimum IOPS value that is used as an override when the expected IOPS is less than this "
          + "value.",
      required = true)
  @JsonProperty("absolute_min_iops")
  private Long absoluteMinIops;

  /**
   * Float rather than Long, so fractional milliseconds such as 0.5 are kept. JSON numbers with
   * more precision than a float can hold are rounded on the way in.
   */
  @Valid
  @NotNull
  @ApiModelProperty(value = "Target latency, in milliseconds, the clients may observe for read/write operations " +
      "on the Storage object.", required = true)
  @JsonProperty("expected_latency")
  private Float expectedLatency;

  @Valid
  @NotNull
  @ApiModelProperty(value = "Peak IOPS allocation policy to be used.", required = true)
  @JsonProperty("peak_iops_allocation_policy")
  private PeakIopsAllocationPolicy peakIopsAllocationPolicy;

  /**
   * None of the plain getters and setters that follow checks values. The annotations above are the
   * only constraints, and they apply only when validation runs.
   */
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
