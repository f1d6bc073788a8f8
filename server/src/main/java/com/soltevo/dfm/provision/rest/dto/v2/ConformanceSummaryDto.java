/*
 * Carries three workload counts out of the REST layer as a JSON summary: conformant,
 * non-conformant, and unknown conformance status. The Jackson annotations fix the snake_case
 * property names. Dozer fills it by matching field names, except for the unknown-status count,
 * which reads a differently named source property.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.dozer.Mapping;

/**
 * Dto for conformance summary request
 * 
 */
@JsonPropertyOrder
@ApiModel(value = "ConformanceSummary")
public class ConformanceSummaryDto implements Serializable {
	/**
	 * The counts are boxed Longs, so a count that the mapper never fills stays null rather than
	 * becoming zero.
	 */
	@ApiModelProperty(value = "Number of conformant workloads", readOnly = true)
	@JsonProperty("conformant_workload_count")
	private Long conformantWorkloadCount;

	@ApiModelProperty(value = "Number of non-conformant workloads", readOnly = true)
	@JsonProperty("non_conformant_workload_count")
	private Long nonConformantWorkloadCount;

	/**
	 * Dozer copies this from a source property named unknownStatusWorkloadCount rather than from
	 * the field's own name, so that source name must stay in step with this string.
	 */
	@ApiModelProperty(value = "Number of workloads with unknown conformance status", readOnly = true)
	@JsonProperty("workload_with_unknown_status_count")
	@Mapping("unknownStatusWorkloadCount")
	private Long workloadWithUnknownStatusCount;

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
