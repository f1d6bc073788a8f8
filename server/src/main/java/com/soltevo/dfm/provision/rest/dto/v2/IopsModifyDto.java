/*
 * Holds the IOPS settings sent when a Performance Service Level is modified. The four fields and
 * JSON names match the create-side IOPS model. Here the API docs do not flag any field as
 * required, yet every field still carries @NotNull.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.PeakIopsAllocationPolicyProvision;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
public class IopsModifyDto {

    @NotNull
    @Valid
    @ApiModelProperty(value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the " +
		    "storage object where this Performance Service Level is applied.")
    @JsonProperty("peak_iops_per_tb")
    private Long peakIopsPerTb;
    
    @NotNull
    @Valid
    @ApiModelProperty(value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client that is " + 
    		"using the storage object where this Performance Service Level is applied.")
    @JsonProperty("expected_iops_per_tb")
    private Long expectedIopsPerTb;
    
    @NotNull
    @Valid
    @ApiModelProperty(value = "The absolute minimum IOPS value that is used as an override when the expected IOPS " +
		    "is less than this value.")
    @JsonProperty("absolute_min_iops")
    private Long absoluteMinIops;
    
    /**
     * The policy text must match a PeakIopsAllocationPolicyProvision constant, or Jackson rejects
     * the body before validation runs.
     */
    @NotNull
    @Valid
    @ApiModelProperty(value = "Peak IOPS allocation policy to be used.")
    @JsonProperty("peak_iops_allocation_policy")
    private PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy;

	/**
	 * The accessors store and return values exactly as given, with no checks between the fields.
	 */
	public Long getPeakIopsPerTb() {
		return peakIopsPerTb;
	}
	public void setPeakIopsPerTb(Long peakIopsPerTb) {
		this.peakIopsPerTb = peakIopsPerTb;
	}
	public Long getExpectedIopsPerTb() {
		return expectedIopsPerTb;
	}
	public void setExpectedIopsPerTb(Long expectedIopsPerTb) {
		this.expectedIopsPerTb = expectedIopsPerTb;
	}
	public Long getAbsoluteMinIops() {
		return absoluteMinIops;
	}
	public void setAbsoluteMinIops(Long absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
	}
	public PeakIopsAllocationPolicyProvision getPeakIopsAllocationPolicy() {
		return peakIopsAllocationPolicy;
	}
	public void setPeakIopsAllocationPolicy(PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy) {
		this.peakIopsAllocationPolicy = peakIopsAllocationPolicy;
	}

}
