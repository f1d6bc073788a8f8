/*
 * Carries a summary for the REST API: counts of managed and unmanaged workloads plus a list of
 * per-level detail objects, written under snake_case JSON keys. It only holds state set through
 * its setters and read through its getters, with no checks or derived values.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Provides summary information about the performance service levels available.
 */
@JsonPropertyOrder
@ApiModel("PerformanceServiceLevelSummary")
public class StorageServiceLevelSummaryDto implements Serializable {

    /**
     * The count is a boxed Long, so it stays null until set, which is distinct from a count of
     * zero.
     */
    @ApiModelProperty(value = "Number of managed workloads", readOnly = true)
    @JsonProperty("managed_workload_count")
    private Long managedWorkloadCount;

    @ApiModelProperty(value = "Number of unmanaged workloads", readOnly = true)
    @JsonProperty("unmanaged_workload_count")
    private Long unmanagedWorkloadCount;

    /**
     * The setter stores the caller's list by reference without copying it, so later changes to
     * that list show up here.
     */
    @ApiModelProperty(value = "Details of Performance Service Levels", readOnly = true)
    @JsonProperty("performance_service_levels")
    private List<StorageServiceLevelInfoDto> storageServiceLevelInfoDtos;

    public Long getManagedWorkloadCount() {
        return managedWorkloadCount;
    }

    public void setManagedWorkloadCount(Long managedWorkloadCount) {
        this.managedWorkloadCount = managedWorkloadCount;
    }

    public Long getUnmanagedWorkloadCount() {
        return unmanagedWorkloadCount;
    }

    public void setUnmanagedWorkloadCount(Long unmanagedWorkloadCount) {
        this.unmanagedWorkloadCount = unmanagedWorkloadCount;
    }

    public List<StorageServiceLevelInfoDto> getStorageServiceLevelInfoDtos() {
        return storageServiceLevelInfoDtos;
    }

    public void setStorageServiceLevelInfoDtos(List<StorageServiceLevelInfoDto> storageServiceLevelInfoDtos) {
        this.storageServiceLevelInfoDtos = storageServiceLevelInfoDtos;
    }
}
