/*
 * Holds one adaptive QoS policy group's attributes as nine nullable properties. Each property has
 * a setter carrying the annotations that name its element and type, a getter, and a with-method
 * that calls the setter and returns the same instance so calls can be chained. The iterative
 * modify request and its result entries reuse this class for their attributes, query and key.
 * Throughput values stay as strings and are not parsed or checked here. equals and hashCode both
 * cover all nine fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-adaptive-policy-group-info")
public class QosAdaptivePolicyGroupInfo
		implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The IOPS fields keep whatever text the caller gives; nothing in this class parses them or
	 * compares them as numbers.
	 */
	private String absoluteMinIops;
	private String expectedIops;
	/**
	 * These are Long rather than Integer because the declared range tops out at 2^32-1 =
	 * 4294967295, which is above Integer's largest value of 2147483647.
	 */
	private Long numWorkloads;
	private String peakIops;
	private String peakIopsAllocation;
	private Long pgid;
	private String policyGroup;
	private String uuid;
	private String vserver;
	
	// Absolute Minimum IOPS  
	@Element("absolute-min-iops")
	@Type("qos-tput")
	@Optional
	public void setAbsoluteMinIops(String absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
	}
	
	public String getAbsoluteMinIops() {
		return absoluteMinIops;
	}
	
	/**
	 * Returns this rather than a copy, so every call in a chain changes the one instance; for
	 * example, new QosAdaptivePolicyGroupInfo().withPolicyGroup(name).withVserver(vs) yields a
	 * single object with two fields set.
	 */
	public QosAdaptivePolicyGroupInfo withAbsoluteMinIops(String absoluteMinIops) {
		setAbsoluteMinIops(absoluteMinIops);
		return this;
	}
	
	// Expected IOPS 
	@Element("expected-iops")
	@Type("qos-tput-capacity")
	@Optional
	public void setExpectedIops(String expectedIops) {
		this.expectedIops = expectedIops;
	}
	
	public String getExpectedIops() {
		return expectedIops;
	}
	
	public QosAdaptivePolicyGroupInfo withExpectedIops(String expectedIops) {
		setExpectedIops(expectedIops);
		return this;
	}
	
	// Num Workloads 
	@Element("num-workloads")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumWorkloads(Long numWorkloads) {
		// The setter stores the value as given, and the declared 0 to 2^32-1 range is not checked
		// here, so a negative Long is kept unchanged.
		this.numWorkloads = numWorkloads;
	}
	
	public Long getNumWorkloads() {
		return numWorkloads;
	}
	
	public QosAdaptivePolicyGroupInfo withNumWorkloads(Long numWorkloads) {
		setNumWorkloads(numWorkloads);
		return this;
	}
	
	// Peak IOPS 
	@Element("peak-iops")
	@Type("qos-tput-capacity")
	@Optional
	public void setPeakIops(String peakIops) {
		this.peakIops = peakIops;
	}
	
	public String getPeakIops() {
		return peakIops;
	}
	
	public QosAdaptivePolicyGroupInfo withPeakIops(String peakIops) {
		setPeakIops(peakIops);
		return this;
	}
	
	// Peak IOPS Allocation 
	@Element("peak-iops-allocation")
	@Type("qos-peak-iops-allocation")
	@Optional
	@Internable
	public void setPeakIopsAllocation(String peakIopsAllocation) {
		this.peakIopsAllocation = peakIopsAllocation;
	}
	
	public String getPeakIopsAllocation() {
		return peakIopsAllocation;
	}
	
	public QosAdaptivePolicyGroupInfo withPeakIopsAllocation(String peakIopsAllocation) {
		setPeakIopsAllocation(peakIopsAllocation);
		return this;
	}
	
	// Policy-Group ID (PGID) 
	@Element("pgid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPgid(Long pgid) {
		this.pgid = pgid;
	}
	
	public Long getPgid() {
		return pgid;
	}
	
	public QosAdaptivePolicyGroupInfo withPgid(Long pgid) {
		setPgid(pgid);
		return this;
	}
	
	// Policy Group 
	@Element("policy-group")
	@Type("string")
	@Optional
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}
	
	public String getPolicyGroup() {
		return policyGroup;
	}
	
	public QosAdaptivePolicyGroupInfo withPolicyGroup(String policyGroup) {
		setPolicyGroup(policyGroup);
		return this;
	}
	
	// UUID 
	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getUuid() {
		return uuid;
	}
	
	public QosAdaptivePolicyGroupInfo withUuid(String uuid) {
		setUuid(uuid);
		return this;
	}
	
	// Vserver 
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public QosAdaptivePolicyGroupInfo withVserver(String vserver) {
		setVserver(vserver);
		return this;
	}
	
	/**
	 * Two instances are equal only when all nine fields match. EqualsBuilder treats two nulls as
	 * equal and a null against a value as unequal, so an unset field matches only another unset
	 * field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QosAdaptivePolicyGroupInfo)) {
			return false;
		}
		QosAdaptivePolicyGroupInfo other = (QosAdaptivePolicyGroupInfo) obj;
		return new EqualsBuilder()
			.append(absoluteMinIops, other.absoluteMinIops)
			.append(expectedIops, other.expectedIops)
			.append(numWorkloads, other.numWorkloads)
			.append(peakIops, other.peakIops)
			.append(peakIopsAllocation, other.peakIopsAllocation)
			.append(pgid, other.pgid)
			.append(policyGroup, other.policyGroup)
			.append(uuid, other.uuid)
			.append(vserver, other.vserver)
			.isEquals();
	}
	
	/**
	 * Appends the same nine fields as equals so that equal objects hash alike. Every field is
	 * mutable, so changing one after the object is stored as a hash-set entry or map key leaves it
	 * filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(absoluteMinIops)
			.append(expectedIops)
			.append(numWorkloads)
			.append(peakIops)
			.append(peakIopsAllocation)
			.append(pgid)
			.append(policyGroup)
			.append(uuid)
			.append(vserver)
			.toHashCode();
	}
}
