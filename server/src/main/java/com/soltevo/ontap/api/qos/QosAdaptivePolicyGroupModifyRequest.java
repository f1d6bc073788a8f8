/*
 * Builds the input for modifying one adaptive policy group by name, carrying the four IOPS-related
 * settings to change. Unlike the iterative request, it has no query or attributes objects and none
 * of the uuid, pgid, workload-count or vserver fields. Each setting is a flat string handled
 * through a setter, a getter and a chained with-method. Equality and hashing cover all five
 * fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The qos-adaptive-policy-group-modify API modifies an adaptive policy group.
 */
@Api("qos-adaptive-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosAdaptivePolicyGroupModifyRequest
		implements APIRequest<QosAdaptivePolicyGroupModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The four IOPS settings are held as text and passed through unparsed; this class does no
	 * range or format check on them.
	 */
	private String absoluteMinIops;
	private String expectedIops;
	private String peakIops;
	private String peakIopsAllocation;
	/**
	 * Of the five inputs, policy-group is the only one whose setter lacks the Optional annotation;
	 * the other four may be left null.
	 */
	private String policyGroup;
	
	// Absolute Minimum IOPS 
	@Input("absolute-min-iops")
	@Type("qos-tput")
	@Optional
	public void setAbsoluteMinIops(String absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
	}
	
	public String getAbsoluteMinIops() {
		return absoluteMinIops;
	}
	
	/**
	 * Returns this instance, so a chain such as withPolicyGroup(name).withPeakIops(value) fills in
	 * one request object.
	 */
	public QosAdaptivePolicyGroupModifyRequest withAbsoluteMinIops(String absoluteMinIops) {
		setAbsoluteMinIops(absoluteMinIops);
		return this;
	}
	
	// Expected IOPS 
	@Input("expected-iops")
	@Type("qos-tput-capacity")
	@Optional
	public void setExpectedIops(String expectedIops) {
		this.expectedIops = expectedIops;
	}
	
	public String getExpectedIops() {
		return expectedIops;
	}
	
	public QosAdaptivePolicyGroupModifyRequest withExpectedIops(String expectedIops) {
		setExpectedIops(expectedIops);
		return this;
	}
	
	// Peak IOPS 
	@Input("peak-iops")
	@Type("qos-tput-capacity")
	@Optional
	public void setPeakIops(String peakIops) {
		this.peakIops = peakIops;
	}
	
	public String getPeakIops() {
		return peakIops;
	}
	
	public QosAdaptivePolicyGroupModifyRequest withPeakIops(String peakIops) {
		setPeakIops(peakIops);
		return this;
	}
	
	// Peak IOPS Allocation 
	@Input("peak-iops-allocation")
	@Type("qos-peak-iops-allocation")
	@Optional
	@Internable
	public void setPeakIopsAllocation(String peakIopsAllocation) {
		// The allocation is the only input here marked Internable, matching the same marking on
		// the allocation setter of the group-info class.
		this.peakIopsAllocation = peakIopsAllocation;
	}
	
	public String getPeakIopsAllocation() {
		return peakIopsAllocation;
	}
	
	public QosAdaptivePolicyGroupModifyRequest withPeakIopsAllocation(String peakIopsAllocation) {
		setPeakIopsAllocation(peakIopsAllocation);
		return this;
	}
	
	// Policy Group 
	@Input("policy-group")
	@Type("string")
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}
	
	public String getPolicyGroup() {
		return policyGroup;
	}
	
	public QosAdaptivePolicyGroupModifyRequest withPolicyGroup(String policyGroup) {
		setPolicyGroup(policyGroup);
		return this;
	}
	
	/**
	 * Equal only when all five inputs match; an unset field matches only another unset field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupModifyRequest)) {
			return false;
		}
		QosAdaptivePolicyGroupModifyRequest other = (QosAdaptivePolicyGroupModifyRequest) obj;
		return new EqualsBuilder()
			.append(absoluteMinIops, other.absoluteMinIops)
			.append(expectedIops, other.expectedIops)
			.append(peakIops, other.peakIops)
			.append(peakIopsAllocation, other.peakIopsAllocation)
			.append(policyGroup, other.policyGroup)
			.isEquals();
	}
	
	/**
	 * Uses the same fields in the same order as equals, so equal requests get equal hashes;
	 * changing any field afterwards changes the hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(absoluteMinIops)
			.append(expectedIops)
			.append(peakIops)
			.append(peakIopsAllocation)
			.append(policyGroup)
			.toHashCode();
	}
}
