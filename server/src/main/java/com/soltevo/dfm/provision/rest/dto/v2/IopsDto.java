/*
 * Holds the IOPS settings of a Performance Service Level: peak and expected IOPS per terabyte, an
 * absolute minimum, and the peak allocation policy. Jackson binds each field by its snake_case
 * name. Every field is @NotNull and marked required in the API docs, so validation rejects a body
 * that lacks any of them.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.dfm.provision.enums.PeakIopsAllocationPolicyProvision;

import io.swagger.annotations.ApiModelProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

@JsonSerialize
public class IopsDto {

    @Valid
    @NotNull
    @ApiModelProperty(value = "Maximum number of IOPS, per terabyte (TB) of storage space, that a client can perform on the " +
	    "storage object where this Performance Service Level is applied.", required=true)
    @JsonProperty("peak_iops_per_tb")
    private Long peakIopsPerTb;
    
    @Valid
    @NotNull
    @ApiModelProperty(value = "Minimum number of IOPS, per terabyte (TB) of storage space, guaranteed to a client that is " + 
    	"using the storage object where this Performance Service Level is applied.", required=true)
    @JsonProperty("expected_iops_per_tb")
    private Long expectedIopsPerTb;
    
    /**
     * The description defines absolute_min_iops as an override for the expected IOPS. Nothing in
     * this class applies that rule; it only carries the value.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "The absolute minimum IOPS value that is used as an override when the expected IOPS " +
    	"is less than this value.", required=true)
    @JsonProperty("absolute_min_iops")
    private Long absoluteMinIops;
    
    /**
     * Jackson maps the text onto the PeakIopsAllocationPolicyProvision enum. By default, a value
     * that matches no constant fails deserialization.
     */
    @Valid
    @NotNull
    @ApiModelProperty(value = "Peak IOPS allocation policy to be used.", required=true)
    @JsonProperty("peak_iops_allocation_policy")
    private PeakIopsAllocationPolicyProvision peakIopsAllocationPolicy;
    

	/**
	 * The accessors are plain, with no range checks, so zero or negative values pass through
	 * unchanged.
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
