/*
 * Holds the snaplock-attrs-info structure: fourteen elements, each with a setter tagged with the
 * element name and declared type, and each setter marked @Optional. Every field also has a getter,
 * plus a with method that assigns the field and returns this, so a whole instance can be built in
 * one chained expression. Most of the typed period and state values are kept as unparsed Strings.
 * The nested compliance clock is kept as a ComplianceClockInfo object. equals and hashCode both
 * walk all fourteen fields in declaration order.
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
       * The field is a plain String even though its element type is snaplock-autocommit-period.
       * The class does no parsing or checking of the text.
       */
      private String autocommitPeriod;
    
    @Element("autocommit-period")
    @Type("snaplock-autocommit-period")
    @Optional
    public void setAutocommitPeriod(String autocommitPeriod) {
        this.autocommitPeriod = autocommitPeriod;
    }
    
    public String getAutocommitPeriod() {
        return this.autocommitPeriod;
    }
    
    /**
     * Returns this after the assignment, as every with method in the class does, so calls chain,
     * as in new SnaplockAttrsInfo().withType(t).withLitigationCount(c).
     */
    public SnaplockAttrsInfo withAutocommitPeriod(String autocommitPeriod) {
        this.autocommitPeriod = autocommitPeriod;
        return this;
    }
    
      /**
       * The declared type, snaplock-default-period, differs from the snaplock-minmax-period used
       * below for the minimum and maximum. It also differs from the default period in
       * SnaplockCreateVserverLogRequest. All of these are stored as text.
       */
      private String defaultRetentionPeriod;
    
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
    
      /**
       * The flags are boxed Booleans, so an element that was never set stays null.
       * isAuditLogVolume and the other is-getters return that null, and unboxing it in a condition
       * throws NullPointerException.
       */
      private Boolean auditLogVolume;
    
    @Element("is-audit-log-volume")
    @Type("boolean")
    @Optional
    public void setAuditLogVolume(Boolean auditLogVolume) {
        this.auditLogVolume = auditLogVolume;
    }
    
    public Boolean isAuditLogVolume() {
        return this.auditLogVolume;
    }
    
    public SnaplockAttrsInfo withAuditLogVolume(Boolean auditLogVolume) {
        this.auditLogVolume = auditLogVolume;
        return this;
    }
    
      private Boolean volumeAppendModeEnabled;
    
    @Element("is-volume-append-mode-enabled")
    @Type("boolean")
    @Optional
    public void setVolumeAppendModeEnabled(Boolean volumeAppendModeEnabled) {
        this.volumeAppendModeEnabled = volumeAppendModeEnabled;
    }
    
    public Boolean isVolumeAppendModeEnabled() {
        return this.volumeAppendModeEnabled;
    }
    
    public SnaplockAttrsInfo withVolumeAppendModeEnabled(Boolean volumeAppendModeEnabled) {
        this.volumeAppendModeEnabled = volumeAppendModeEnabled;
        return this;
    }
    
      /**
       * Indefinite and infinite are separate elements with separate fields. The class does not
       * keep them consistent with each other or with the two expiry time fields.
       */
      private Boolean volumeExpiryTimeIndefinite;
    
    @Element("is-volume-expiry-time-indefinite")
    @Type("boolean")
    @Optional
    public void setVolumeExpiryTimeIndefinite(Boolean volumeExpiryTimeIndefinite) {
        this.volumeExpiryTimeIndefinite = volumeExpiryTimeIndefinite;
    }
    
    public Boolean isVolumeExpiryTimeIndefinite() {
        return this.volumeExpiryTimeIndefinite;
    }
    
    public SnaplockAttrsInfo withVolumeExpiryTimeIndefinite(Boolean volumeExpiryTimeIndefinite) {
        this.volumeExpiryTimeIndefinite = volumeExpiryTimeIndefinite;
        return this;
    }
    
      private Boolean volumeExpiryTimeInfinite;
    
    @Element("is-volume-expiry-time-infinite")
    @Type("boolean")
    @Optional
    public void setVolumeExpiryTimeInfinite(Boolean volumeExpiryTimeInfinite) {
        this.volumeExpiryTimeInfinite = volumeExpiryTimeInfinite;
    }
    
    public Boolean isVolumeExpiryTimeInfinite() {
        return this.volumeExpiryTimeInfinite;
    }
    
    public SnaplockAttrsInfo withVolumeExpiryTimeInfinite(Boolean volumeExpiryTimeInfinite) {
        this.volumeExpiryTimeInfinite = volumeExpiryTimeInfinite;
        return this;
    }
    
      /**
       * The count is kept as a String, not a number, so equals compares it as text.
       */
      private String litigationCount;
    
    @Element("litigation-count")
    @Type("string")
    @Optional
    public void setLitigationCount(String litigationCount) {
        this.litigationCount = litigationCount;
    }
    
    public String getLitigationCount() {
        return this.litigationCount;
    }
    
    public SnaplockAttrsInfo withLitigationCount(String litigationCount) {
        this.litigationCount = litigationCount;
        return this;
    }
    
      /**
       * Minimum and maximum share the snaplock-minmax-period type. This class does not enforce any
       * order between the two values.
       */
      private String maximumRetentionPeriod;
    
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
    
      private String minimumRetentionPeriod;
    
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
    
      private String privilegedDeleteState;
    
    /**
     * The state is held as a free String, and this class enforces no set of allowed values.
     */
    @Element("privileged-delete-state")
    @Type("string")
    @Optional
    public void setPrivilegedDeleteState(String privilegedDeleteState) {
        this.privilegedDeleteState = privilegedDeleteState;
    }
    
    public String getPrivilegedDeleteState() {
        return this.privilegedDeleteState;
    }
    
    public SnaplockAttrsInfo withPrivilegedDeleteState(String privilegedDeleteState) {
        this.privilegedDeleteState = privilegedDeleteState;
        return this;
    }
    
      private String type;
    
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
       * The clock is a nested structure. equals and hashCode below call ComplianceClockInfo's own
       * equals and hashCode, so that class's comparison decides whether the whole structure
       * matches.
       */
      private ComplianceClockInfo volumeComplianceClock;
    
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
    
      /**
       * The expiry time is held twice: as text here and as seconds in volumeExpiryTimeSecs. Each
       * is set on its own, and nothing derives one from the other.
       */
      private String volumeExpiryTime;
    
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
    
      /**
       * This is a boxed Long, so an unset value is null rather than zero.
       */
      private Long volumeExpiryTimeSecs;
    
    @Element("volume-expiry-time-secs")
    @Type("integer")
    @Optional
    public void setVolumeExpiryTimeSecs(Long volumeExpiryTimeSecs) {
        this.volumeExpiryTimeSecs = volumeExpiryTimeSecs;
    }
    
    public Long getVolumeExpiryTimeSecs() {
        return this.volumeExpiryTimeSecs;
    }
    
    public SnaplockAttrsInfo withVolumeExpiryTimeSecs(Long volumeExpiryTimeSecs) {
        this.volumeExpiryTimeSecs = volumeExpiryTimeSecs;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockAttrsInfo)) {
            return false;
        }
        SnaplockAttrsInfo that = (SnaplockAttrsInfo) obj;
        // Compares all fourteen fields null-safely. Two instances that both lack an element match
        // on it, but null against a value does not.
        return new EqualsBuilder()
            .append(this.autocommitPeriod, that.autocommitPeriod)
            .append(this.defaultRetentionPeriod, that.defaultRetentionPeriod)
            .append(this.auditLogVolume, that.auditLogVolume)
            .append(this.volumeAppendModeEnabled, that.volumeAppendModeEnabled)
            .append(this.volumeExpiryTimeIndefinite, that.volumeExpiryTimeIndefinite)
            .append(this.volumeExpiryTimeInfinite, that.volumeExpiryTimeInfinite)
            .append(this.litigationCount, that.litigationCount)
            .append(this.maximumRetentionPeriod, that.maximumRetentionPeriod)
            .append(this.minimumRetentionPeriod, that.minimumRetentionPeriod)
            .append(this.privilegedDeleteState, that.privilegedDeleteState)
            .append(this.type, that.type)
            .append(this.volumeComplianceClock, that.volumeComplianceClock)
            .append(this.volumeExpiryTime, that.volumeExpiryTime)
            .append(this.volumeExpiryTimeSecs, that.volumeExpiryTimeSecs)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. The running total is multiplied by 37 at each of
        // the fourteen steps and wraps on int overflow, so reordering the fields changes every
        // hash code.
        return new HashCodeBuilder()
            .append(this.autocommitPeriod)
            .append(this.defaultRetentionPeriod)
            .append(this.auditLogVolume)
            .append(this.volumeAppendModeEnabled)
            .append(this.volumeExpiryTimeIndefinite)
            .append(this.volumeExpiryTimeInfinite)
            .append(this.litigationCount)
            .append(this.maximumRetentionPeriod)
            .append(this.minimumRetentionPeriod)
            .append(this.privilegedDeleteState)
            .append(this.type)
            .append(this.volumeComplianceClock)
            .append(this.volumeExpiryTime)
            .append(this.volumeExpiryTimeSecs)
            .toHashCode();
    }
}
