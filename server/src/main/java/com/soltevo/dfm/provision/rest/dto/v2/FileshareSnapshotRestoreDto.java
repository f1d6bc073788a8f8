/*
 * Holds the request for restoring from a snapshot. It names the snapshot, the target path and,
 * optionally, a single file. Jackson fills the private fields through @JsonProperty, and Bean
 * Validation requires the first two.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.constraints.NotNull;

@JsonSerialize
@ApiModel("snapshotRestoreDto")
public class FileshareSnapshotRestoreDto {

       @ApiModelProperty(value = "Unique identifier of the snapshot", required = true)
       @JsonProperty("snapshot_key")
       @NotNull
       private String snapshotKey;

       @ApiModelProperty(value = "Path where the restore has to happen for selected file or fileshare", required = true)
       @JsonProperty("restore_path")
       @NotNull
       private String restorePath;

       @ApiModelProperty("Path of the file to be restored")
       @JsonProperty("file_path")
       private String filePath;

       public String getSnapshotKey() {
              return snapshotKey;
       }

       public String getRestorePath() {
              return restorePath;
       }

       public String getFilePath() {
              return filePath;
       }
       
}
