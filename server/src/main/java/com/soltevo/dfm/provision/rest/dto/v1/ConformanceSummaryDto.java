/*
 * Holds three workload counts, conformant, non-conformant and unknown status, for a summary
 * response that Jackson writes under snake_case keys. The class is Serializable and can be filled
 * through its setters or by Dozer mapping from a source object.
 */
package com.soltevo.dfm.provision.rest.dto.v1;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.dozer.Mapping;

@JsonPropertyOrder @ApiModel("ConformanceSummary")
public class ConformanceSummaryDto implements Serializable {

    @ApiModelProperty(value = "Number of conformant workloads", readOnly = true)
    @JsonProperty("conformant_workload_count")
    private Long conformantWorkloadCount;

    @ApiModelProperty(value = "Number of non-conformant workloads", readOnly = true)
    @JsonProperty("non_conformant_workload_count")
    private Long nonConformantWorkloadCount;

    @ApiModelProperty(value = "Number of workloads with unknown conformance status", readOnly = true)
    @JsonProperty("workload_with_unknown_status_count")
    @Mapping("unknownStatusWorkloadCount")
    private Long workloadWithUnknownStatusCount;

    /**
     * Counts are boxed Long, so a count missing from the source arrives as null rather than zero.
     */
    public Long getConformantWorkloadCount() {
        return conformantWorkloadCount;
    }

    public void setConformantWorkloadCount(Long conformantWorkloadCount) {
        this.conformantWorkloadCount = conformantWorkloadCount;
    }

    public Long getNonConformantWorkloadCount() {
        return nonConformantWorkloadCount;
    }

    public void setNonConformantWorkloadCount(Long nonConformantWorkloadCount) {
        this.nonConformantWorkloadCount = nonConformantWorkloadCount;
    }

    public Long getWorkloadWithUnknownStatusCount() {
        return workloadWithUnknownStatusCount;
    }

    public void setWorkloadWithUnknownStatusCount(Long workloadWithUnknownStatusCount) {
        this.workloadWithUnknownStatusCount = workloadWithUnknownStatusCount;
    }
}
