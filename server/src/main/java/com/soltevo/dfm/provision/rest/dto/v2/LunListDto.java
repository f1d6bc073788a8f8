/*
 * Flat list entry for one LUN, derived from a WorkloadView. build copies the workload's identity,
 * its assigned and recommended service levels, its efficiency policy, its cluster, svm and volume
 * details and its capacity into nested DTOs. It chains setters that return this. When instances
 * are wrapped in a HATEOAS collection, they are listed under "records". Null fields are omitted
 * from the JSON. assignedSnapshotPolicy is not filled by build and is never serialized.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.ipc.domain.provision.WorkloadView;

import org.springframework.hateoas.server.core.Relation;

/**
 * Sets the relation name used for the embedded collection when these DTOs are returned through a
 * Spring HATEOAS collection model.
 */
@Relation(collectionRelation = "records")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class LunListDto {

  private String key;
  private String name;
  private String uuid;
  private ResourceDetailsDto cluster;
  private ResourceDetailsDto svm;
  private ResourceDetailsDto volume;

  /**
   * The JSON names spell out what the short Java names abbreviate; the recommended level
   * corresponds to the view's "suggested" values.
   */
  @JsonProperty("assigned_performance_service_level")
  private WorkloadListDto.StorageServiceLevelDetails assignedSsl;

  @JsonProperty("recommended_performance_service_level")
  private WorkloadListDto.StorageServiceLevelDetails recommendedSsl;

  @JsonProperty("assigned_storage_efficiency_policy")
  private WorkloadListDto.ProvisioningPolicyDetails assignedProvisioningPolicy;

  /**
   * Hidden from JSON and not set by build, so it holds a value only when a caller uses
   * setAssignedSnapshotPolicy.
   */
  @JsonIgnore
  private WorkloadListDto.SnapshotPolicyDetails assignedSnapshotPolicy;

  private SpaceDto space;

  public String getKey() {
    return key;
  }

  /**
   * Every setter returns this, so createLunListDtoFromWorkloadView can build the whole object in
   * one expression.
   */
  public LunListDto setKey(String key) {
    this.key = key;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public LunListDto setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public SpaceDto getSpace() {
    return space;
  }

  public LunListDto setSpace(SpaceDto space) {
    this.space = space;
    return this;
  }

  public String getName() {
    return name;
  }

  public LunListDto setName(String name) {
    this.name = name;
    return this;
  }

  public ResourceDetailsDto getCluster() {
    return cluster;
  }

  public LunListDto setCluster(ResourceDetailsDto cluster) {
    this.cluster = cluster;
    return this;
  }

  public ResourceDetailsDto getSvm() {
    return svm;
  }

  public LunListDto setSvm(ResourceDetailsDto svm) {
    this.svm = svm;
    return this;
  }

  public ResourceDetailsDto getVolume() {
    return volume;
  }

  public LunListDto setVolume(ResourceDetailsDto volume) {
    this.volume = volume;
    return this;
  }

  public WorkloadListDto.StorageServiceLevelDetails getAssignedSsl() {
    return assignedSsl;
  }

  /**
   * Despite the parameter name, this stores the whole details object, not just a uuid.
   */
  public LunListDto setAssignedSsl(WorkloadListDto.StorageServiceLevelDetails storageServiceLevelUuid) {
    this.assignedSsl = storageServiceLevelUuid;
    return this;
  }

  public WorkloadListDto.StorageServiceLevelDetails getRecommendedSsl() {
    return recommendedSsl;
  }

  public LunListDto setRecommendedSsl(WorkloadListDto.StorageServiceLevelDetails recommendedSsl) {
    this.recommendedSsl = recommendedSsl;
    return this;
  }

  public WorkloadListDto.ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
    return assignedProvisioningPolicy;
  }

  public LunListDto setAssignedProvisioningPolicy(
      WorkloadListDto.ProvisioningPolicyDetails provisioningPolicy) {
    this.assignedProvisioningPolicy = provisioningPolicy;
    return this;
  }

  public WorkloadListDto.SnapshotPolicyDetails getAssignedSnapshotPolicy() {
    return assignedSnapshotPolicy;
  }

  public LunListDto setAssignedSnapshotPolicy(
      WorkloadListDto.SnapshotPolicyDetails assignedSnapshotPolicy) {
    this.assignedSnapshotPolicy = assignedSnapshotPolicy;
    return this;
  }

  /**
   * Returns null for a null view instead of an empty DTO, so code mapping a list of views can get
   * null entries.
   */
  public static LunListDto build(WorkloadView workloads) {
    return workloads != null ? createLunListDtoFromWorkloadView(workloads) : null;
  }

  /**
   * Each nested DTO is always constructed, even when every view value behind it is null. As a
   * result, the assigned and recommended levels, the policy, the cluster, svm, volume and space
   * are never null here, and NON_NULL does not drop them. Both service-level objects take their
   * arguments in the order name, uuid, peak IOPS, expected IOPS. The three ResourceDetailsDto
   * objects take uuid, key, name. Swapping the getters would silently mislabel the output.
   */
  private static LunListDto createLunListDtoFromWorkloadView(WorkloadView workloads) {
    return new LunListDto()
        .setKey(workloads.getWorkloadKey())
        .setUuid(workloads.getWorkloadUuid())
        .setName(workloads.getWorkloadName())
        .setAssignedSsl(
            new WorkloadListDto.StorageServiceLevelDetails(
                workloads.getAssignedSslName(),
                workloads.getAssignedSslUuid(),
                workloads.getAssignedPeakIops(),
                workloads.getAssignedExpectedIops()))
        .setRecommendedSsl(
            new WorkloadListDto.StorageServiceLevelDetails(
                workloads.getSuggestedSslName(),
                workloads.getSuggestedSslUuid(),
                workloads.getSuggestedPeakIops(),
                workloads.getSuggestedExpectedIops()))
        .setAssignedProvisioningPolicy(
            new WorkloadListDto.ProvisioningPolicyDetails(
                workloads.getProvisioningPolicyName(), workloads.getProvisioningPolicyUuid()))
        .setCluster(
            new ResourceDetailsDto(
                workloads.getClusterUuid(), workloads.getClusterKey(), workloads.getClusterName()))
        .setSvm(
            new ResourceDetailsDto(
                workloads.getWorkloadSvmUuid(),
                workloads.getWorkloadSvmKey(),
                workloads.getWorkloadSvmName()))
        .setVolume(
            new ResourceDetailsDto(
                workloads.getWorkloadVolumeUuid(),
                workloads.getWorkloadVolumeKey(),
                workloads.getWorkloadVolumeName()))
        .setSpace(new SpaceDto(workloads.getWorkloadCapacity()));
  }
}
