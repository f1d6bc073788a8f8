/*
 * Describes one LUN for REST answers. The static build method takes the listing row that
 * LunListDto.build makes from a WorkloadView and copies its fields. It then adds the given OS type
 * and turns each LunLunMaps entry into an igroup reference with its logical unit number. There are
 * no setters, so instances are filled only through build, and NON_NULL leaves unset fields out of
 * the JSON.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.resource.LunLunMaps;

import java.util.List;
import java.util.stream.Collectors;

/**
 * One LUN of the storage provider: its fields as a listing has them ({@link LunListDto}), with the operating system
 * type and the igroups it is mapped to, which its cluster gives.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class LunDto {
  private String key;
  private String name;
  private String uuid;
  private ResourceDetailsDto cluster;
  private ResourceDetailsDto svm;
  private ResourceDetailsDto volume;
  @JsonProperty("assigned_performance_service_level")
  private WorkloadListDto.StorageServiceLevelDetails assignedSsl;
  @JsonProperty("recommended_performance_service_level")
  private WorkloadListDto.StorageServiceLevelDetails recommendedSsl;
  @JsonProperty("assigned_storage_efficiency_policy")
  private WorkloadListDto.ProvisioningPolicyDetails assignedProvisioningPolicy;
  /**
   * Copied by build like the other fields, but never written to JSON.
   */
  @JsonIgnore
  private WorkloadListDto.SnapshotPolicyDetails assignedSnapshotPolicy;
  private SpaceDto space;
  @JsonProperty("os_type")
  private String osType;
  @JsonProperty("lun_maps")
  private List<LunMapIgroupDetailsDto> lunMapDto;

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public String getUuid() {
    return uuid;
  }

  public ResourceDetailsDto getCluster() {
    return cluster;
  }

  public ResourceDetailsDto getSvm() {
    return svm;
  }

  public ResourceDetailsDto getVolume() {
    return volume;
  }

  public WorkloadListDto.StorageServiceLevelDetails getAssignedSsl() {
    return assignedSsl;
  }

  public WorkloadListDto.StorageServiceLevelDetails getRecommendedSsl() {
    return recommendedSsl;
  }

  public WorkloadListDto.ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
    return assignedProvisioningPolicy;
  }

  public WorkloadListDto.SnapshotPolicyDetails getAssignedSnapshotPolicy() {
    return assignedSnapshotPolicy;
  }

  public SpaceDto getSpace() {
    return space;
  }

  public String getOsType() {
    return osType;
  }

  public List<LunMapIgroupDetailsDto> getLunMapDto() {
    return lunMapDto;
  }

  /**
   * The LUN of the workload's row with its operating system type and its maps as its cluster gives them; null for
   * no row.
   */
  public static LunDto build(WorkloadView workload, String osType, List<LunLunMaps> lunMaps) {
    // All listing fields come from LunListDto.build, so the fields a listing and a single LUN
    // share are filled in one place.
    LunListDto listed = LunListDto.build(workload);
    // A null listing stops the build before osType or the maps are used.
    if (listed == null) {
      return null;
    }
    LunDto lun = new LunDto();
    lun.key = listed.getKey();
    lun.name = listed.getName();
    lun.uuid = listed.getUuid();
    lun.cluster = listed.getCluster();
    lun.svm = listed.getSvm();
    lun.volume = listed.getVolume();
    lun.assignedSsl = listed.getAssignedSsl();
    lun.recommendedSsl = listed.getRecommendedSsl();
    lun.assignedProvisioningPolicy = listed.getAssignedProvisioningPolicy();
    lun.assignedSnapshotPolicy = listed.getAssignedSnapshotPolicy();
    lun.space = listed.getSpace();
    lun.osType = osType;
    // A null map list leaves lun_maps out of the JSON, while an empty list gives an empty array.
    if (lunMaps != null) {
      lun.lunMapDto = lunMaps.stream().map(map -> {
        LunMapIgroupDetailsDto details = new LunMapIgroupDetailsDto();
        // The number is converted with intValue; a null number stays null rather than being
        // dereferenced.
        details.setLunId(map.getLogicalUnitNumber() == null ? null : map.getLogicalUnitNumber().intValue());
        if (map.getIgroup() != null) {
          // The igroup reference gets its uuid and name but a null key; a map whose igroup is null
          // keeps its igroup unset.
          details.setIgroup(new ResourceDetailsDto(map.getIgroup().getUuid(), null, map.getIgroup().getName()));
        }
        return details;
      }).collect(Collectors.toList());
    }
    return lun;
  }
}
