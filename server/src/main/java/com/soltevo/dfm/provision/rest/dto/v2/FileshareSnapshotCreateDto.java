/*
 * Holds the request body for creating a file share together with its snapshot settings. Jackson
 * fills the private fields directly from their @JsonProperty names, because there are no setters.
 * Bean Validation then checks the body: name, performance_service_level_uuid and mountpoint must
 * be present, and @Valid carries those checks into the nested export and snapshot policy objects.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * The root name is used only when Jackson root wrapping is turned on. The ApiModel name is just
 * the label shown in the API documentation.
 */
@JsonSerialize
@ApiModel("FilesharesnapshotCreateDto")
@JsonRootName("fileshare_snapshot_create_dto")
public class FileshareSnapshotCreateDto {

       @ApiModelProperty(value = "Name of the file share", required = true)
       @JsonProperty("name")
       @NotNull
       private String name;
       
       @ApiModelProperty(value = "Unique identifier of the Performance Service Level.", required = true)
       @JsonProperty("performance_service_level_uuid")
       @NotNull
       private String storageServiceLevelUuid;

       @ApiModelProperty(value = "Mount point of the file share. Should be prefixed with '/'. It is an " +
       "optional attribute, if not provided in the input then file share name will be used as "
              + "a mount point. The CIFS share name is derived from the mountpoint attribute "
              + "excluding the '/'", required= true)
       @JsonProperty("mountpoint")
       @NotNull
       private String mountpoint;

       @ApiModelProperty("Export policy for the file share. Optional for NFS share creation. Required for CIFS share creation.")
       @JsonProperty("export_policy")
       @Valid
       private FileshareExportPolicyDto exportPolicy;
       
       @ApiModelProperty("Snapshot policy for the Volume")
       @JsonProperty("snapshot_policy")
       @Valid
       private SnapshotScheduleDto snapshotPolicy;

       /**
        * The class has getters only, so the object is read-only to code once it has been
        * deserialized.
        */
       public String getName() {
              return name;
       }

       public String getStorageServiceLevelUuid() {
              return storageServiceLevelUuid;
       }

       public String getMountpoint() {
              return mountpoint;
       }

       public FileshareExportPolicyDto getExportPolicy() {
              return exportPolicy;
       }

       public SnapshotScheduleDto getSnapshotPolicy() {
              return snapshotPolicy;
       }
}
