/*
 * Request body for creating a LUN. Jackson binds the snake_case JSON keys onto the fields, and
 * Bean Validation requires name, space and os_type, applies the custom @NoWhiteSpace check to
 * name, and cascades into every entry of lun_maps. The service level, efficiency policy, volume,
 * svm and aggregate references are optional and carry no constraints. tenantKey never comes from
 * the JSON; server code sets it through its setter after binding. Null fields are left out
 * whenever the object is serialized.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.LunOSType;
import com.soltevo.dfm.provision.validator.constraints.NoWhiteSpace;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class LunCreateDto {

  /**
   * Excluded from JSON in both directions, so a client cannot supply a tenant; only callers of
   * setTenantKey fill it.
   */
  @JsonIgnore
  private String tenantKey;

  @NotNull
  @JsonProperty("name")
  @NoWhiteSpace
  private String name;

  /**
   * Optional references to existing objects by key; the JSON names differ from the Java names, so
   * the JSON names are the ones clients must send.
   */
  @JsonProperty("performance_service_level")
  private ResourceKeyDto performanceServiceLevelDto;

  @JsonProperty("storage_efficiency_policy")
  private ResourceKeyDto provisioningPolicyDto;

  @JsonProperty("space")
  @NotNull
  private SpaceDto space;

  @JsonProperty("volume")
  private LunVolumeCreateDto volumeDto;

  @NotNull
  @JsonProperty("os_type")
  private LunOSType osType;

  @JsonProperty("svm")
  private ResourceKeyDto svmDto;

  @JsonProperty("aggregate")
  private ResourceKeyDto aggregateDto;

  @JsonProperty("lun_maps")
  @Valid
  private List<LunMapDto> lunMaps;

  public String getTenantKey() {
    return tenantKey;
  }

  public void setTenantKey(String tenantKey) {
    this.tenantKey = tenantKey;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ResourceKeyDto getPerformanceServiceLevelDto() {
    return performanceServiceLevelDto;
  }

  public void setPerformanceServiceLevelDto(ResourceKeyDto performanceServiceLevelDto) {
    this.performanceServiceLevelDto = performanceServiceLevelDto;
  }

  public SpaceDto getSpace() {
    return space;
  }

  public void setSpace(SpaceDto space) {
    this.space = space;
  }

  public LunVolumeCreateDto getVolumeDto() {
    return volumeDto;
  }

  public void setVolumeDto(LunVolumeCreateDto volumeDto) {
    this.volumeDto = volumeDto;
  }

  public String getOsType() {
    return osType.name();
  }

  public void setOsType(LunOSType osType) {
    this.osType = osType;
  }

  public ResourceKeyDto getSvmDto() {
    return svmDto;
  }

  public void setSvmDto(ResourceKeyDto svmDto) {
    this.svmDto = svmDto;
  }

  public ResourceKeyDto getAggregateDto() {
    return aggregateDto;
  }

  public void setAggregateDto(ResourceKeyDto aggregateDto) {
    this.aggregateDto = aggregateDto;
  }

  public ResourceKeyDto getProvisioningPolicyDto() {
    return provisioningPolicyDto;
  }

  public void setProvisioningPolicyDto(ResourceKeyDto provisioningPolicyDto) {
    this.provisioningPolicyDto = provisioningPolicyDto;
  }

  public List<LunMapDto> getLunMaps() {
    return lunMaps;
  }

  public void setLunMaps(List<LunMapDto> lunMaps) {
    this.lunMaps = lunMaps;
  }
}
