/*
 * Output pairing of the LUN number and the initiator group that a LUN is mapped through; null
 * fields are omitted.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class LunMapIgroupDetailsDto {

  /**
   * Written as logical_unit_number. Being an Integer, an unset value stays null and is dropped
   * from the JSON rather than shown as 0.
   */
  @JsonProperty("logical_unit_number")
  private Integer lunId;

  private ResourceDetailsDto igroup;

  public Integer getLunId() {
    return lunId;
  }

  public void setLunId(Integer lunId) {
    this.lunId = lunId;
  }

  public ResourceDetailsDto getIgroup() {
    return igroup;
  }

  public void setIgroup(ResourceDetailsDto igroup) {
    this.igroup = igroup;
  }
}
