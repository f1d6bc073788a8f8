/*
 * Request body for restoring a LUN from a snapshot. It needs the snapshot key of the LUN's parent
 * volume and a target path, and both are @NotNull. The class exposes only getters, so Jackson
 * binds the private fields directly.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

public class LunSnapshotRestoreDto {

  @ApiModelProperty(
      value =
          "Unique identifier of the snapshot. snapshot_key of the parent volume of the LUN to be used",
      required = true)
  @JsonProperty("snapshot_key")
  @NotNull
  private String snapshotKey;

  @ApiModelProperty(
      value = "Path where the restore has to happen for selected LUN",
      required = true)
  @JsonProperty("restore_path")
  @NotNull
  private String restorePath;

  public String getSnapshotKey() {
    return snapshotKey;
  }

  public String getRestorePath() {
    return restorePath;
  }
}
