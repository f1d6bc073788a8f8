/*
 * Describes a file share for output, filled in by callers through setters and serialized by
 * Jackson. NON_NULL inclusion drops every field that was never set, so a partly filled object
 * yields a smaller JSON body rather than null entries. Service level and efficiency policy details
 * reuse nested types of WorkloadListDto.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.FileshareType;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonSerialize
public class FileshareDto {

    private String key;
    private String name;
    private String uuid;
    private FileshareType type;

    private ResourceDetailsDto cluster;
    /**
     * The assigned and recommended service levels share one type and differ only by JSON name, so
     * passing a value to the wrong setter shows clients the wrong level without any error.
     */
    @JsonProperty("assigned_performance_service_level")
    private WorkloadListDto.StorageServiceLevelDetails assignedSsl;
    @JsonProperty("recommended_performance_service_level")
    private WorkloadListDto.StorageServiceLevelDetails recommendedSsl;
    /**
     * The annotation renames the whole property, getter included, so clients see space even though
     * the accessor is getFileshareSpaceDto.
     */
    @JsonProperty("space")
    private SpaceDto fileshareSpaceDto;
    private ResourceDetailsDto svm;
    /**
     * Exposed as assigned_storage_efficiency_policy while the Java side calls it a provisioning
     * policy, mirroring storage_efficiency_policy in FileshareCreateDto.
     */
    @JsonProperty("assigned_storage_efficiency_policy")
    private WorkloadListDto.ProvisioningPolicyDetails assignedProvisioningPolicy;
    /**
     * Uses AccessControlDto, the output form, not the AccessControlCreateDto taken when a file
     * share is created.
     */
    @JsonProperty("access_control")
    private AccessControlDto accessControl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUuid() {
      return uuid;
    }

    public void setUuid(String uuid) {
      this.uuid = uuid;
    }

    public FileshareType getType() {
      return type;
    }

    public void setType(FileshareType type) {
      this.type = type;
    }

    public ResourceDetailsDto getCluster() {
        return cluster;
    }

    public void setCluster(ResourceDetailsDto cluster) {
        this.cluster = cluster;
    }

    public ResourceDetailsDto getSvm() {
        return svm;
    }

    public void setSvm(ResourceDetailsDto svm) {
        this.svm = svm;
    }

    public WorkloadListDto.StorageServiceLevelDetails getAssignedSsl() {
        return assignedSsl;
    }

    public void setAssignedSsl(WorkloadListDto.StorageServiceLevelDetails storageServiceLevelDetails) {
        this.assignedSsl = storageServiceLevelDetails;
    }

    public WorkloadListDto.StorageServiceLevelDetails getRecommendedSsl() {
        return recommendedSsl;
    }

    public void setRecommendedSsl(
            WorkloadListDto.StorageServiceLevelDetails recommendedSsl) {
        this.recommendedSsl = recommendedSsl;
    }

    public SpaceDto getFileshareSpaceDto() {
        return fileshareSpaceDto;
    }

    public void setFileshareSpaceDto(SpaceDto fileshareSpaceDto) {
        this.fileshareSpaceDto = fileshareSpaceDto;
    }

    public WorkloadListDto.ProvisioningPolicyDetails getAssignedProvisioningPolicy() {
        return assignedProvisioningPolicy;
    }

    public void setAssignedProvisioningPolicy(
            WorkloadListDto.ProvisioningPolicyDetails provisioningPolicy) {
        this.assignedProvisioningPolicy = provisioningPolicy;
    }

    public AccessControlDto getAccessControl() {
        return accessControl;
    }

    public void setAccessControl(AccessControlDto accessControl) {
        this.accessControl = accessControl;
    }
}
