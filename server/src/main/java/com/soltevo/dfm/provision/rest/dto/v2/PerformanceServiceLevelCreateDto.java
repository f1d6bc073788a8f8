/*
 * Request body for defining a performance service level: a name, an optional description, and
 * nested IOPS and latency settings sent as "iops" and "latency". Bean Validation requires the name
 * and both nested objects.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "performance_service_level_create_dto")
public class PerformanceServiceLevelCreateDto {

  @NotNull
  @ApiModelProperty(value = "Name of the Performance Service Level.", required = true)
  private String name;

  @ApiModelProperty(value = "Description of the Performance Service Level.", required = false)
  private String description;

  @NotNull
  @JsonProperty("iops")
  @ApiModelProperty(required = true)
  private IopsDto iopsDetails;

  @NotNull
  @JsonProperty("latency")
  @ApiModelProperty(required = true)
  private LatencyDto latencyDetails;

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

  public IopsDto getIopsDetails() {
    return iopsDetails;
  }

  public void setIopsDetails(IopsDto iopsDetails) {
    this.iopsDetails = iopsDetails;
  }

  public LatencyDto getLatencyDetails() {
    return latencyDetails;
  }

  /**
   * This setter is named setLatencyDto, not setLatencyDetails, so it does not follow the bean
   * pairing with getLatencyDetails; code that sets latency must call it by this name.
   */
  public void setLatencyDto(LatencyDto latencyDetails) {
    this.latencyDetails = latencyDetails;
  }
}
