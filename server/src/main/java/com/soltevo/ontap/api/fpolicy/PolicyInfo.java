/*
 * Describes one policy as a flat set of nullable fields: four Boolean flags, lists of monitored
 * operations and protocols, a name and three Long counters. Each field has a setter whose
 * annotations carry its element name and type, a getter (named isX for the flags) and a chaining
 * with-method. The list fields hold MonitoredOperationInfo and MonitoredProtocolInfo entries, and
 * those classes' own equals methods make the lists comparable. Nothing is validated on the way in,
 * and equals and hashCode cover all ten fields.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "policy-info")
public class PolicyInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The flags are Boolean objects, so an unset flag stays null, and a caller writing if
	 * (info.isEnabled()) gets a NullPointerException on unboxing.
	 */
	private Boolean adsMonitored;
	private Boolean enabled;
	private Boolean i2pEnabled;
	private Boolean offlineFilesOnly;
	private List<MonitoredOperationInfo> monitoredOperations;
	private List<MonitoredProtocolInfo> monitoredProtocols;
	private String name;
	/**
	 * The counters are Long because the declared range reaches 2^32-1 = 4294967295, which is past
	 * Integer.MAX_VALUE of 2147483647.
	 */
	private Long numberOfRequestsBlockedLocally;
	private Long numberOfScreenFailures;
	private Long numberOfScreenedFiles;

	@Element(value = "is-ads-monitored")
	@Type(value = "boolean")
	public void setAdsMonitored(Boolean adsMonitored) {
		this.adsMonitored = adsMonitored;
	}
	/**
	 * Returns the Boolean as stored, null included, rather than a primitive default.
	 */
	public Boolean isAdsMonitored() {
		return adsMonitored;
	}
	public PolicyInfo withAdsMonitored(Boolean adsMonitored) {
		this.adsMonitored = adsMonitored;
		return this;
	}

	@Element(value = "is-enabled")
	@Type(value = "boolean")
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return enabled;
	}
	public PolicyInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Element(value = "is-i2p-enabled")
	@Type(value = "boolean")
	public void setI2pEnabled(Boolean i2pEnabled) {
		this.i2pEnabled = i2pEnabled;
	}
	public Boolean isI2pEnabled() {
		return i2pEnabled;
	}
	public PolicyInfo withI2pEnabled(Boolean i2pEnabled) {
		this.i2pEnabled = i2pEnabled;
		return this;
	}

	@Element(value = "is-offline-files-only")
	@Type(value = "boolean")
	@Optional
	public void setOfflineFilesOnly(Boolean offlineFilesOnly) {
		this.offlineFilesOnly = offlineFilesOnly;
	}
	public Boolean isOfflineFilesOnly() {
		return offlineFilesOnly;
	}
	public PolicyInfo withOfflineFilesOnly(Boolean offlineFilesOnly) {
		this.offlineFilesOnly = offlineFilesOnly;
		return this;
	}

	@Element(value = "monitored-operations")
	@Type(value = "monitored-operation-info[]")
	public void setMonitoredOperations(List<MonitoredOperationInfo> monitoredOperations) {
		this.monitoredOperations = monitoredOperations;
	}
	public List<MonitoredOperationInfo> getMonitoredOperations() {
		return monitoredOperations;
	}
	/**
	 * Keeps the caller's list itself, so adding to that list later also changes this object and
	 * its hash code.
	 */
	public PolicyInfo withMonitoredOperations(List<MonitoredOperationInfo> monitoredOperations) {
		this.monitoredOperations = monitoredOperations;
		return this;
	}
	/**
	 * Copies the arguments into a fresh ArrayList; with no arguments the field becomes an empty
	 * list rather than null.
	 */
	public PolicyInfo withMonitoredOperations(MonitoredOperationInfo... monitoredOperations) {
		this.monitoredOperations = new ArrayList<MonitoredOperationInfo>(Arrays.asList(monitoredOperations));
		return this;
	}

	@Element(value = "monitored-protocols")
	@Type(value = "monitored-protocol-info[]")
	public void setMonitoredProtocols(List<MonitoredProtocolInfo> monitoredProtocols) {
		this.monitoredProtocols = monitoredProtocols;
	}
	public List<MonitoredProtocolInfo> getMonitoredProtocols() {
		return monitoredProtocols;
	}
	public PolicyInfo withMonitoredProtocols(List<MonitoredProtocolInfo> monitoredProtocols) {
		this.monitoredProtocols = monitoredProtocols;
		return this;
	}
	/**
	 * Makes the same copy as for operations, so the stored list is separate from the varargs
	 * array.
	 */
	public PolicyInfo withMonitoredProtocols(MonitoredProtocolInfo... monitoredProtocols) {
		this.monitoredProtocols = new ArrayList<MonitoredProtocolInfo>(Arrays.asList(monitoredProtocols));
		return this;
	}

	@Element(value = "name")
	@Type(value = "string")
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public PolicyInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * The range exists only in the annotation; the setter stores any Long, including negatives or
	 * null.
	 */
	@Element(value = "number-of-requests-blocked-locally")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumberOfRequestsBlockedLocally(Long numberOfRequestsBlockedLocally) {
		this.numberOfRequestsBlockedLocally = numberOfRequestsBlockedLocally;
	}
	public Long getNumberOfRequestsBlockedLocally() {
		return numberOfRequestsBlockedLocally;
	}
	public PolicyInfo withNumberOfRequestsBlockedLocally(Long numberOfRequestsBlockedLocally) {
		this.numberOfRequestsBlockedLocally = numberOfRequestsBlockedLocally;
		return this;
	}

	@Element(value = "number-of-screen-failures")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumberOfScreenFailures(Long numberOfScreenFailures) {
		this.numberOfScreenFailures = numberOfScreenFailures;
	}
	public Long getNumberOfScreenFailures() {
		return numberOfScreenFailures;
	}
	public PolicyInfo withNumberOfScreenFailures(Long numberOfScreenFailures) {
		this.numberOfScreenFailures = numberOfScreenFailures;
		return this;
	}

	@Element(value = "number-of-screened-files")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumberOfScreenedFiles(Long numberOfScreenedFiles) {
		this.numberOfScreenedFiles = numberOfScreenedFiles;
	}
	public Long getNumberOfScreenedFiles() {
		return numberOfScreenedFiles;
	}
	public PolicyInfo withNumberOfScreenedFiles(Long numberOfScreenedFiles) {
		this.numberOfScreenedFiles = numberOfScreenedFiles;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof PolicyInfo == false) {
			return false;
		}
		// Every field is compared here in declaration order. A field appended to hashCode but not
		// here would let equal objects hash differently, so any new field must be added in both
		// places.
		PolicyInfo that = (PolicyInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.adsMonitored, that.adsMonitored);
		equalsBuilder.append(this.enabled, that.enabled);
		equalsBuilder.append(this.i2pEnabled, that.i2pEnabled);
		equalsBuilder.append(this.offlineFilesOnly, that.offlineFilesOnly);
		// Lists match only when they hold the same entries in the same order, so the same
		// operations listed in a different order make two policies unequal.
		equalsBuilder.append(this.monitoredOperations, that.monitoredOperations);
		equalsBuilder.append(this.monitoredProtocols, that.monitoredProtocols);
		equalsBuilder.append(this.name, that.name);
		equalsBuilder.append(this.numberOfRequestsBlockedLocally, that.numberOfRequestsBlockedLocally);
		equalsBuilder.append(this.numberOfScreenFailures, that.numberOfScreenFailures);
		equalsBuilder.append(this.numberOfScreenedFiles, that.numberOfScreenedFiles);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.adsMonitored);
		hashCodeBuilder.append(this.enabled);
		hashCodeBuilder.append(this.i2pEnabled);
		hashCodeBuilder.append(this.offlineFilesOnly);
		hashCodeBuilder.append(this.monitoredOperations);
		hashCodeBuilder.append(this.monitoredProtocols);
		hashCodeBuilder.append(this.name);
		hashCodeBuilder.append(this.numberOfRequestsBlockedLocally);
		hashCodeBuilder.append(this.numberOfScreenFailures);
		hashCodeBuilder.append(this.numberOfScreenedFiles);
		// Fields enter the hash in the same order as in equals. Reordering the appends changes the
		// resulting values but not which objects are equal.
		return hashCodeBuilder.toHashCode();
	}

}
