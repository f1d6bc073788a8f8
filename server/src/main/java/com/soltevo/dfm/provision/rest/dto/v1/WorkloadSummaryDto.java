/*
 * Carries aggregate figures for all workloads as one REST response body: a workload count,
 * capacity and IOPS totals with used and available parts, and nested conformance and Performance
 * Service Level summaries. Each value is set on its own through its setter, and Jackson reads it
 * back under the snake_case key from @JsonProperty. Nothing here derives available from total and
 * used, so the three agree only if the caller sets them that way.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.springframework.hateoas.server.core.Relation;

@JsonSerialize
@JsonPropertyOrder
@Relation(collectionRelation = "records")
@ApiModel("workload_summary")
public class WorkloadSummaryDto
        implements Serializable {
    @ApiModelProperty(value = "Description of the workload summary", readOnly = true)
    @JsonProperty("description")
    private String description;

    @ApiModelProperty(value = "Total number of workloads", readOnly = true)
    @JsonProperty("total_workload_count")
    private Long totalWorkloadCount;

    /**
     * Capacity values are whole numbers held in Long, while the IOPS values below are Float, so
     * fractional IOPS are kept but fractional capacity is not.
     */
    @ApiModelProperty(value = "Total capacity across all clusters", readOnly = true)
    @JsonProperty("capacity_total")
    private Long totalCapacity;

    @ApiModelProperty(value = "Used capacity across all clusters", readOnly = true)
    @JsonProperty("capacity_used")
    private Long usedCapacity;

    /**
     * Stored as given. With a total of 1000 and used of 400, the value is 600 only if the caller
     * computes it and sets it.
     */
    @ApiModelProperty(value = "Available capacity across all clusters", readOnly = true)
    @JsonProperty("capacity_available")
    private Long availableCapacity;

    @ApiModelProperty(value = "Total IOPS across all clusters", readOnly = true)
    @JsonProperty("iops_total")
    private Float totalIops;

    @ApiModelProperty(value = "Used IOPS across all clusters", readOnly = true)
    @JsonProperty("iops_used")
    private Float usedIops;

    @ApiModelProperty(value = "Available IOPS across all clusters", readOnly = true)
    @JsonProperty("iops_available")
    private Float availableIops;

    @ApiModelProperty(value = "Workloads' conformance summary details", readOnly = true)
    @JsonProperty("conformance_summary")
    private ConformanceSummaryDto conformanceSummaryDto;

    @ApiModelProperty(value = "Performance Service Levels' summary details", readOnly = true)
    @JsonProperty("performance_service_level_summary")
    private StorageServiceLevelSummaryDto storageServiceLevelSummaryDto;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTotalWorkloadCount() {
        return totalWorkloadCount;
    }

    public void setTotalWorkloadCount(Long totalWorkloadCount) {
        this.totalWorkloadCount = totalWorkloadCount;
    }

    public Long getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(Long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public Long getUsedCapacity() {
        return usedCapacity;
    }

    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public Long getAvailableCapacity() {
        return availableCapacity;
    }

    public void setAvailableCapacity(Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Float getTotalIops() {
        return totalIops;
    }

    public void setTotalIops(Float totalIops) {
        this.totalIops = totalIops;
    }

    public Float getUsedIops() {
        return usedIops;
    }

    public void setUsedIops(Float usedIops) {
        this.usedIops = usedIops;
    }

    public Float getAvailableIops() {
        return availableIops;
    }

    public void setAvailableIops(Float availableIops) {
        this.availableIops = availableIops;
    }

    public ConformanceSummaryDto getConformanceSummaryDto() {
        return conformanceSummaryDto;
    }

    public void setConformanceSummaryDto(ConformanceSummaryDto conformanceSummaryDto) {
        this.conformanceSummaryDto = conformanceSummaryDto;
    }

    public StorageServiceLevelSummaryDto getStorageServiceLevelSummaryDto() {
        return storageServiceLevelSummaryDto;
    }

    public void setStorageServiceLevelSummaryDto(StorageServiceLevelSummaryDto storageServiceLevelSummaryDto) {
        this.storageServiceLevelSummaryDto = storageServiceLevelSummaryDto;
    }
}
