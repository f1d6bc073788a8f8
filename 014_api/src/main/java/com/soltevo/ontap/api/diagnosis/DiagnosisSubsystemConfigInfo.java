/*
 * Holds one record of a subsystem's diagnosis state: its health, its initial discovery state, its
 * subsystem identifier and two alert counters. Every field is optional and may stay null. Values
 * come in through the plain setters, which carry the element, type and range annotations, or
 * through the with-methods. The with-methods set the same field and return this, so calls can be
 * chained. equals and hashCode draw on the same five fields, so two records are equal exactly when
 * each field pair matches, with nulls included.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("diagnosis-subsystem-config-info")
public class DiagnosisSubsystemConfigInfo implements Serializable {

	/**
	 * Set explicitly so Java serialization uses this value instead of one computed from the class
	 * structure.
	 */
	private static final long serialVersionUID = 1L;

	private String health;
	private String initState;
	/**
	 * The counts are Long, not Integer, because the declared upper bound 2^32-1 is 4294967295,
	 * which is above Integer.MAX_VALUE of 2147483647.
	 */
	private Long outstandingAlertCount;
	private String subsystem;
	private Long suppressedAlertCount;

	@Element("health")
	@Type("hm-status")
	@Optional
	@Internable
	public void setHealth(String health) { this.health = health; }
	public String getHealth() { return health; }
	public DiagnosisSubsystemConfigInfo withHealth(String health) { this.health = health; return this; }

	@Element("init-state")
	@Type("hm-subsystem-discovery-state")
	@Optional
	@Internable
	public void setInitState(String initState) { this.initState = initState; }
	public String getInitState() { return initState; }
	public DiagnosisSubsystemConfigInfo withInitState(String initState) { this.initState = initState; return this; }

	/**
	 * The range is only declared on the setter; the setter itself stores any Long, including
	 * negatives and null, without checking.
	 */
	@Element("outstanding-alert-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setOutstandingAlertCount(Long outstandingAlertCount) { this.outstandingAlertCount = outstandingAlertCount; }
	public Long getOutstandingAlertCount() { return outstandingAlertCount; }
	public DiagnosisSubsystemConfigInfo withOutstandingAlertCount(Long outstandingAlertCount) { this.outstandingAlertCount = outstandingAlertCount; return this; }

	@Element("subsystem")
	@Type("hm-subsystem")
	@Optional
	@Internable
	public void setSubsystem(String subsystem) { this.subsystem = subsystem; }
	public String getSubsystem() { return subsystem; }
	public DiagnosisSubsystemConfigInfo withSubsystem(String subsystem) { this.subsystem = subsystem; return this; }

	@Element("suppressed-alert-count")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSuppressedAlertCount(Long suppressedAlertCount) { this.suppressedAlertCount = suppressedAlertCount; }
	public Long getSuppressedAlertCount() { return suppressedAlertCount; }
	public DiagnosisSubsystemConfigInfo withSuppressedAlertCount(Long suppressedAlertCount) { this.suppressedAlertCount = suppressedAlertCount; return this; }

	@Override
	public boolean equals(Object obj) {
		// Null and other types fail the instanceof test, so equals(null) is false. EqualsBuilder
		// compares each field pair, treats null as equal only to null, and skips the remaining
		// pairs once one differs.
		if (obj == this) return true;
		if (!(obj instanceof DiagnosisSubsystemConfigInfo)) return false;
		DiagnosisSubsystemConfigInfo that = (DiagnosisSubsystemConfigInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.health, that.health);
		equalsBuilder.append(this.initState, that.initState);
		equalsBuilder.append(this.outstandingAlertCount, that.outstandingAlertCount);
		equalsBuilder.append(this.subsystem, that.subsystem);
		equalsBuilder.append(this.suppressedAlertCount, that.suppressedAlertCount);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same five fields that equals compares, so equal records get equal hashes.
		// Each null field still multiplies the running total by 37, so the order in which fields
		// are appended changes the value.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.health);
		hashCodeBuilder.append(this.initState);
		hashCodeBuilder.append(this.outstandingAlertCount);
		hashCodeBuilder.append(this.subsystem);
		hashCodeBuilder.append(this.suppressedAlertCount);
		return hashCodeBuilder.toHashCode();
	}

}
