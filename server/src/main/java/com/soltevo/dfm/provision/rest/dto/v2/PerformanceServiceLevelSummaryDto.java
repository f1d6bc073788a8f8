/*
 * Aggregate response for performance service levels: three workload counts plus a list of
 * per-level entries, each under a snake_case key. It is a plain holder, filled through void
 * setters and read through getters. No code here ties the counts to the size or content of the
 * list.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.List;

@JsonPropertyOrder
public class PerformanceServiceLevelSummaryDto implements Serializable {

    @JsonProperty("managed_workload_count")
    private Long managedWorkloadCount;

    @JsonProperty("unmanaged_workload_count")
    private Long unmanagedWorkloadCount;

    @JsonProperty("workloads_with_system_suggested_psls")
    private Long workloadsWithSystemSuggestedPsls;

    /**
     * The getter and setter pass the list reference through without copying. Later changes to the
     * caller's list therefore appear in this object and in its JSON.
     */
    @JsonProperty("performance_service_levels")
    private List<PerformanceServiceLevelInfoDto> performanceServiceLevelInfoDtos;

    public Long getManagedWorkloadCount() {

        return managedWorkloadCount;
    }

    public void setManagedWorkloadCount(final Long managedWorkloadCount) {

        this.managedWorkloadCount = managedWorkloadCount;
    }

    public Long getUnmanagedWorkloadCount() {

        return unmanagedWorkloadCount;
    }

    public void setUnmanagedWorkloadCount(
            final Long unmanagedWorkloadCount) {

        this.unmanagedWorkloadCount = unmanagedWorkloadCount;
    }

    public Long getWorkloadsWithSystemSuggestedPsls() {

        return workloadsWithSystemSuggestedPsls;
    }

    public void setWorkloadsWithSystemSuggestedPsls(
            final Long workloadsWithSystemSuggestedPsls) {

        this.workloadsWithSystemSuggestedPsls = workloadsWithSystemSuggestedPsls;
    }

    public List<PerformanceServiceLevelInfoDto> getPerformanceServiceLevelInfoDtos() {

        return performanceServiceLevelInfoDtos;
    }

    public void setPerformanceServiceLevelInfoDtos(
            final List<PerformanceServiceLevelInfoDto> performanceServiceLevelInfoDtos) {

        this.performanceServiceLevelInfoDtos = performanceServiceLevelInfoDtos;
    }
}
