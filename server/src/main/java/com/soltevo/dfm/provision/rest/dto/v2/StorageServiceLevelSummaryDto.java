/*
 * Holds a read-only summary of performance service levels: a count of managed workloads, a count
 * of unmanaged workloads, and a list of per-level info objects. The class is serializable, and its
 * JSON keys come from the @JsonProperty names rather than the Java field names.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This annotation lists no property names, so it sets no explicit order and Jackson keeps its
 * default ordering.
 */
@JsonPropertyOrder()
@ApiModel(value = "PerformanceServiceLevelSummary")
public class StorageServiceLevelSummaryDto implements Serializable {

    /**
     * Both counts are boxed Longs, so null means a count has not been filled in yet; zero is a
     * real count.
     */
    @ApiModelProperty(value = "Number of managed workloads", readOnly = true)
    @JsonProperty("managed_workload_count")
    private Long managedWorkloadCount;

    @ApiModelProperty(value = "Number of unmanaged workloads", readOnly = true)
    @JsonProperty("unmanaged_workload_count")
    private Long unmanagedWorkloadCount;

    /**
     * The Java name differs from the wire key "performance_service_levels", so renaming the field
     * leaves the JSON unchanged. The list may be null or empty.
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
