/*
 * Request body for snapshotting a LUN. The class has only getters, so Jackson fills the private
 * fields directly through its default mutator inference. Bean Validation requires name and
 * storageServiceLevelUuid.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel(value = "LunsnapshotCreateDto")
public class LunSnapshotCreateDto {

  @ApiModelProperty(value = "Name or Label of the LUN", required = true)
  @NotNull
  private String name;

  @ApiModelProperty(
      value = "Unique identifier of the Performance Service Level.",
      required = true)
  @NotNull
  private String storageServiceLevelUuid;

  @ApiModelProperty(value = "Snapshot policy for the Volume")
  @Valid
  private SnapshotScheduleDto snapshotPolicy;

  public String getName() {
    return name;
  }

  public String getStorageServiceLevelUuid() {
    return storageServiceLevelUuid;
  }

  public SnapshotScheduleDto getSnapshotPolicy() {
    return snapshotPolicy;
  }
}
