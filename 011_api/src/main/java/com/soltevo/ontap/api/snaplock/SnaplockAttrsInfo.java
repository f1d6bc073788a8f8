/*
 * Describes a volume's SnapLock settings as a mutable bean whose setters are tagged with element
 * names and declared types, all of them optional. Values are filled through the setters or the
 * chained with-methods, which modify this instance and return it. The retention periods, type and
 * expiry time are held as plain strings, with no parsing here. Only the compliance clock is a
 * nested object, a ComplianceClockInfo. VolumeGetSnaplockAttrsResponse carries one of these, and
 * equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-attrs-info")
public class SnaplockAttrsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The default period is tagged with the snaplock-default-period type, while maximum and
	 * minimum use snaplock-minmax-period. All three are still stored as plain strings.
	 */
	private String defaultRetentionPeriod;
	private String maximumRetentionPeriod;
	private String minimumRetentionPeriod;
	private String type;
	private ComplianceClockInfo volumeComplianceClock;
	private String volumeExpiryTime;
	
	@Element("default-retention-period")
	@Type("snaplock-default-period")
	@Optional
	public void setDefaultRetentionPeriod(String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
	}
	
	public String getDefaultRetentionPeriod() {
		return this.defaultRetentionPeriod;
	}
	
	public SnaplockAttrsInfo withDefaultRetentionPeriod(String defaultRetentionPeriod) {
		this.defaultRetentionPeriod = defaultRetentionPeriod;
		return this;
	}
	
	
	@Element("maximum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMaximumRetentionPeriod(String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
	}
	
	public String getMaximumRetentionPeriod() {
		return this.maximumRetentionPeriod;
	}
	
	public SnaplockAttrsInfo withMaximumRetentionPeriod(String maximumRetentionPeriod) {
		this.maximumRetentionPeriod = maximumRetentionPeriod;
		return this;
	}
	
	
	@Element("minimum-retention-period")
	@Type("snaplock-minmax-period")
	@Optional
	public void setMinimumRetentionPeriod(String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
	}
	
	public String getMinimumRetentionPeriod() {
		return this.minimumRetentionPeriod;
	}
	
	public SnaplockAttrsInfo withMinimumRetentionPeriod(String minimumRetentionPeriod) {
		this.minimumRetentionPeriod = minimumRetentionPeriod;
		return this;
	}
	
	
	/**
	 * This is the only setter here that also carries the Internable marker.
	 */
	@Element("type")
	@Type("snaplocktype")
	@Optional
	@Internable
	public void setType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return this.type;
	}
	
	public SnaplockAttrsInfo withType(String type) {
		this.type = type;
		return this;
	}
	
	
	/**
	 * The nested object is held by reference: the setter and with-method store the caller's
	 * instance, so later changes made to it through another reference show through this object.
	 */
	@Element("volume-compliance-clock")
	@Type("compliance-clock-info")
	@Optional
	public void setVolumeComplianceClock(ComplianceClockInfo volumeComplianceClock) {
		this.volumeComplianceClock = volumeComplianceClock;
	}
	
	public ComplianceClockInfo getVolumeComplianceClock() {
		return this.volumeComplianceClock;
	}
	
	public SnaplockAttrsInfo withVolumeComplianceClock(ComplianceClockInfo volumeComplianceClock) {
		this.volumeComplianceClock = volumeComplianceClock;
		return this;
	}
	
	
	@Element("volume-expiry-time")
	@Type("string")
	@Optional
	public void setVolumeExpiryTime(String volumeExpiryTime) {
		this.volumeExpiryTime = volumeExpiryTime;
	}
	
	public String getVolumeExpiryTime() {
		return this.volumeExpiryTime;
	}
	
	public SnaplockAttrsInfo withVolumeExpiryTime(String volumeExpiryTime) {
		this.volumeExpiryTime = volumeExpiryTime;
		return this;
	}
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnaplockAttrsInfo)) {
			return false;
		}
		SnaplockAttrsInfo that = (SnaplockAttrsInfo) obj;
		// Compares the nested clock through its own equals. Two attrs objects holding distinct but
		// field-equal clocks are therefore equal only if ComplianceClockInfo defines equals that
		// way.
		return new EqualsBuilder()
			.append(this.defaultRetentionPeriod, that.defaultRetentionPeriod)
			.append(this.maximumRetentionPeriod, that.maximumRetentionPeriod)
			.append(this.minimumRetentionPeriod, that.minimumRetentionPeriod)
			.append(this.type, that.type)
			.append(this.volumeComplianceClock, that.volumeComplianceClock)
			.append(this.volumeExpiryTime, that.volumeExpiryTime)
			.isEquals();
	}
	
	/**
	 * Uses the same six fields as equals, in the same order. The clock contributes its own
	 * hashCode, or 0 when it is null.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.defaultRetentionPeriod)
			.append(this.maximumRetentionPeriod)
			.append(this.minimumRetentionPeriod)
			.append(this.type)
			.append(this.volumeComplianceClock)
			.append(this.volumeExpiryTime)
			.toHashCode();
	}
	
}
