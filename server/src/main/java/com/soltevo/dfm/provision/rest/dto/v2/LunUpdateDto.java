/*
 * Request body for partially updating a LUN, in which every field is optional. ALWAYS inclusion
 * makes serialization write null fields too, unlike the create and list DTOs. The name is ignored
 * on the field and on both accessors, so a "name" in the JSON is dropped; only code calling
 * setName can set it.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.rest.model.LunState;
import com.soltevo.dfm.provision.validator.constraints.AllowableValues;

import java.util.List;

@JsonInclude(JsonInclude.Include.ALWAYS)
@JsonSerialize
public class LunUpdateDto {

  @JsonIgnore
  @JsonProperty("name")
  private String name;

  @JsonProperty("performance_service_level")
  private ResourceKeyDto performanceServiceLevelDto;

  @JsonProperty("storage_efficiency_policy")
  private ResourceKeyDto storageEfficiencyDto;

  @JsonProperty("space")
  private SpaceDto space;

  @JsonProperty("operational_state")
  @AllowableValues({"online", "offline"})
  private LunState lunState;

  @JsonProperty("lun_maps")
  private List<LunMapDto> lunMaps;

  @JsonIgnore
  public String getName() {
    return name;
  }

  @JsonIgnore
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

  /**
   * The null check is required because operational_state is optional; it returns the enum
   * constant's name, or null when no state was sent.
   */
  public String getLunState() {
    if (null == lunState) {
      return null;
    }
    return lunState.name();
  }

  public void setLunState(LunState lunState) {
    this.lunState = lunState;
  }

  public List<LunMapDto> getLunMaps() {
    return lunMaps;
  }

  public void setLunMaps(List<LunMapDto> lunMaps) {
    this.lunMaps = lunMaps;
  }

  public ResourceKeyDto getStorageEfficiencyDto() {
    return storageEfficiencyDto;
  }

  public void setStorageEfficiencyDto(ResourceKeyDto storageEfficiencyDto) {
    this.storageEfficiencyDto = storageEfficiencyDto;
  }
}
