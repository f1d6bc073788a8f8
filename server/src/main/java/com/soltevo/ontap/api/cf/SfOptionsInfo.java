/*
 * Holds one set of storage-failover option values in twenty-two nullable wrapper fields, each null
 * until a setter or with-method assigns it. Every field has three accessors: an annotated setter,
 * a plain getter (named is... for Boolean fields), and a with-method that makes the same
 * assignment and returns this for chaining. The annotations on each setter pair the field with a
 * hyphenated element name and a type string. equals and hashCode walk all twenty-two fields in the
 * same order, so instances compare by value. Every field stays mutable, so changing one after the
 * object is placed in a hash-based collection changes its hash code.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * The class implements Serializable with a fixed serialVersionUID of 1. Every field type used here
 * is itself serializable: Long, Boolean, String and Joda DateTime. Any new non-transient field
 * must be serializable too, or serializing an instance throws NotSerializableException.
 */
@Typedef("sf-options-info")
public class SfOptionsInfo implements Serializable {
    //
    //                            FIELDS
    //

    private static final long serialVersionUID = 1L;
    /**
     * Long rather than long lets null stand for a value that was never set. If a caller unboxes a
     * null getter result into a primitive long, it gets a NullPointerException.
     */
    private Long aggregateMigrationTimeout;
    /**
     * Boolean wrappers give three states: true, false, and null for unset. Writing if
     * (isBypassTakeoverOptimization()) throws NullPointerException while the field is still null.
     */
    private Boolean bypassTakeoverOptimization;
    private Boolean givebackAuto;
    private Boolean hwassistEnable;
    private Long hwassistHealthCheckInterval;
    /**
     * The address is kept as a plain string, and no format check is applied to it.
     */
    private String hwassistPartnerIp;
    private Long hwassistPartnerPort;
    private Long hwassistRetryCount;
    /**
     * This is a free-form string. The class keeps no list of allowed modes and stores any value,
     * including null or an empty string.
     */
    private String mode;
    private Boolean nodeStatusInMailboxDisks;
    private Long nodeStatusInMailboxDisksReadInterval;
    private Long nodeStatusInMailboxDisksWriteInterval;
    private Boolean sendHomeAuto;
    private Long sendHomeAutoAttempts;
    private Long sendHomeAutoAttemptsMinutes;
    private Long sendHomeAutoDelaySeconds;
    private Boolean sendHomeCheckPartnerWaiting;
    /**
     * This is the only Joda DateTime field. equals compares it with DateTime.equals, which checks
     * both the instant and the chronology, including the time zone, so the same instant in two
     * zones counts as different.
     */
    private DateTime takeoverDetectionTime;
    private Boolean takeoverOnFailure;
    private Boolean takeoverOnPanic;
    private Boolean takeoverOnReboot;
    private Boolean takeoverOnShortUptime;

    //
    //                            CONSTRUCTORS
    //
    public SfOptionsInfo() { }

    //
    //                            GETTERS & SETTERS
    //

    @Element("aggregate-migration-timeout")
    @Type("integer")
    @Optional
    public void setAggregateMigrationTimeout(Long aggregateMigrationTimeout) {
        // The reference is assigned directly with no range check, so a zero, negative or null
        // timeout is stored as given.
        this.aggregateMigrationTimeout = aggregateMigrationTimeout;
    }
    
    public Long getAggregateMigrationTimeout() {
        return aggregateMigrationTimeout;
    }
    
    /**
     * This makes the same assignment as the setter and returns this instance, not a copy. So new
     * SfOptionsInfo().withMode(m).withGivebackAuto(true) sets both fields on one object.
     */
    public SfOptionsInfo withAggregateMigrationTimeout(Long aggregateMigrationTimeout) {
        this.aggregateMigrationTimeout = aggregateMigrationTimeout;
        return this;
    }
        

    @Element("bypass-takeover-optimization")
    @Type("boolean")
    @Optional
    public void setBypassTakeoverOptimization(Boolean bypassTakeoverOptimization) {
        this.bypassTakeoverOptimization = bypassTakeoverOptimization;
    }
    
    /**
     * The wrapper is returned as stored, so callers get null rather than false when nothing has
     * been set.
     */
    public Boolean isBypassTakeoverOptimization() {
        return bypassTakeoverOptimization;
    }
    
    public SfOptionsInfo withBypassTakeoverOptimization(Boolean bypassTakeoverOptimization) {
        this.bypassTakeoverOptimization = bypassTakeoverOptimization;
        return this;
    }
        

    @Element("giveback-auto")
    @Type("boolean")
    public void setGivebackAuto(Boolean givebackAuto) {
        this.givebackAuto = givebackAuto;
    }
    
    public Boolean isGivebackAuto() {
        return givebackAuto;
    }
    
    /**
     * Passing null puts the field back into its unset state, and equals then treats it as equal
     * only to another null.
     */
    public SfOptionsInfo withGivebackAuto(Boolean givebackAuto) {
        this.givebackAuto = givebackAuto;
        return this;
    }
        

    @Element("hwassist-enable")
    @Type("boolean")
    public void setHwassistEnable(Boolean hwassistEnable) {
        this.hwassistEnable = hwassistEnable;
    }
    
    public Boolean isHwassistEnable() {
        return hwassistEnable;
    }
    
    public SfOptionsInfo withHwassistEnable(Boolean hwassistEnable) {
        this.hwassistEnable = hwassistEnable;
        return this;
    }
        

    @Element("hwassist-health-check-interval")
    @Type("integer")
    public void setHwassistHealthCheckInterval(Long hwassistHealthCheckInterval) {
        this.hwassistHealthCheckInterval = hwassistHealthCheckInterval;
    }
    
    /**
     * The class fixes no unit for this interval; it stores, returns and compares the value as a
     * raw Long.
     */
    public Long getHwassistHealthCheckInterval() {
        return hwassistHealthCheckInterval;
    }
    
    public SfOptionsInfo withHwassistHealthCheckInterval(Long hwassistHealthCheckInterval) {
        this.hwassistHealthCheckInterval = hwassistHealthCheckInterval;
        return this;
    }
        

    @Element("hwassist-partner-ip")
    @Type("string")
    public void setHwassistPartnerIp(String hwassistPartnerIp) {
        this.hwassistPartnerIp = hwassistPartnerIp;
    }
    
    public String getHwassistPartnerIp() {
        return hwassistPartnerIp;
    }
    
    public SfOptionsInfo withHwassistPartnerIp(String hwassistPartnerIp) {
        this.hwassistPartnerIp = hwassistPartnerIp;
        return this;
    }
        

    /**
     * Any Long is accepted here; no port-range check is applied.
     */
    @Element("hwassist-partner-port")
    @Type("integer")
    public void setHwassistPartnerPort(Long hwassistPartnerPort) {
        this.hwassistPartnerPort = hwassistPartnerPort;
    }
    
    public Long getHwassistPartnerPort() {
        return hwassistPartnerPort;
    }
    
    public SfOptionsInfo withHwassistPartnerPort(Long hwassistPartnerPort) {
        this.hwassistPartnerPort = hwassistPartnerPort;
        return this;
    }
        

    /**
     * A count of zero or a negative count is stored as given.
     */
    @Element("hwassist-retry-count")
    @Type("integer")
    public void setHwassistRetryCount(Long hwassistRetryCount) {
        this.hwassistRetryCount = hwassistRetryCount;
    }
    
    public Long getHwassistRetryCount() {
        return hwassistRetryCount;
    }
    
    public SfOptionsInfo withHwassistRetryCount(Long hwassistRetryCount) {
        this.hwassistRetryCount = hwassistRetryCount;
        return this;
    }
        

    @Element("mode")
    @Type("string")
    public void setMode(String mode) {
        this.mode = mode;
    }
    
    public String getMode() {
        return mode;
    }
    
    public SfOptionsInfo withMode(String mode) {
        this.mode = mode;
        return this;
    }
        

    @Element("node-status-in-mailbox-disks")
    @Type("boolean")
    public void setNodeStatusInMailboxDisks(Boolean nodeStatusInMailboxDisks) {
        this.nodeStatusInMailboxDisks = nodeStatusInMailboxDisks;
    }
    
    public Boolean isNodeStatusInMailboxDisks() {
        return nodeStatusInMailboxDisks;
    }
    
    public SfOptionsInfo withNodeStatusInMailboxDisks(Boolean nodeStatusInMailboxDisks) {
        this.nodeStatusInMailboxDisks = nodeStatusInMailboxDisks;
        return this;
    }
        

    /**
     * The read and write intervals are independent fields. Nothing ties one to the other, or to
     * whether nodeStatusInMailboxDisks is true.
     */
    @Element("node-status-in-mailbox-disks-read-interval")
    @Type("integer")
    public void setNodeStatusInMailboxDisksReadInterval(Long nodeStatusInMailboxDisksReadInterval) {
        this.nodeStatusInMailboxDisksReadInterval = nodeStatusInMailboxDisksReadInterval;
    }
    
    public Long getNodeStatusInMailboxDisksReadInterval() {
        return nodeStatusInMailboxDisksReadInterval;
    }
    
    public SfOptionsInfo withNodeStatusInMailboxDisksReadInterval(Long nodeStatusInMailboxDisksReadInterval) {
        this.nodeStatusInMailboxDisksReadInterval = nodeStatusInMailboxDisksReadInterval;
        return this;
    }
        

    @Element("node-status-in-mailbox-disks-write-interval")
    @Type("integer")
    public void setNodeStatusInMailboxDisksWriteInterval(Long nodeStatusInMailboxDisksWriteInterval) {
        this.nodeStatusInMailboxDisksWriteInterval = nodeStatusInMailboxDisksWriteInterval;
    }
    
    public Long getNodeStatusInMailboxDisksWriteInterval() {
        return nodeStatusInMailboxDisksWriteInterval;
    }
    
    public SfOptionsInfo withNodeStatusInMailboxDisksWriteInterval(Long nodeStatusInMailboxDisksWriteInterval) {
        this.nodeStatusInMailboxDisksWriteInterval = nodeStatusInMailboxDisksWriteInterval;
        return this;
    }
        

    @Element("send-home-auto")
    @Type("boolean")
    public void setSendHomeAuto(Boolean sendHomeAuto) {
        this.sendHomeAuto = sendHomeAuto;
    }
    
    public Boolean isSendHomeAuto() {
        return sendHomeAuto;
    }
    
    public SfOptionsInfo withSendHomeAuto(Boolean sendHomeAuto) {
        this.sendHomeAuto = sendHomeAuto;
        return this;
    }
        

    /**
     * The attempt count, attempt minutes and delay seconds are not tied to sendHomeAuto. Setting
     * them while sendHomeAuto is false or null is allowed, and the values are stored as given.
     */
    @Element("send-home-auto-attempts")
    @Type("integer")
    public void setSendHomeAutoAttempts(Long sendHomeAutoAttempts) {
        this.sendHomeAutoAttempts = sendHomeAutoAttempts;
    }
    
    public Long getSendHomeAutoAttempts() {
        return sendHomeAutoAttempts;
    }
    
    public SfOptionsInfo withSendHomeAutoAttempts(Long sendHomeAutoAttempts) {
        this.sendHomeAutoAttempts = sendHomeAutoAttempts;
        return this;
    }
        

    @Element("send-home-auto-attempts-minutes")
    @Type("integer")
    public void setSendHomeAutoAttemptsMinutes(Long sendHomeAutoAttemptsMinutes) {
        this.sendHomeAutoAttemptsMinutes = sendHomeAutoAttemptsMinutes;
    }
    
    public Long getSendHomeAutoAttemptsMinutes() {
        return sendHomeAutoAttemptsMinutes;
    }
    
    public SfOptionsInfo withSendHomeAutoAttemptsMinutes(Long sendHomeAutoAttemptsMinutes) {
        this.sendHomeAutoAttemptsMinutes = sendHomeAutoAttemptsMinutes;
        return this;
    }
        

    @Element("send-home-auto-delay-seconds")
    @Type("integer")
    public void setSendHomeAutoDelaySeconds(Long sendHomeAutoDelaySeconds) {
        this.sendHomeAutoDelaySeconds = sendHomeAutoDelaySeconds;
    }
    
    public Long getSendHomeAutoDelaySeconds() {
        return sendHomeAutoDelaySeconds;
    }
    
    public SfOptionsInfo withSendHomeAutoDelaySeconds(Long sendHomeAutoDelaySeconds) {
        this.sendHomeAutoDelaySeconds = sendHomeAutoDelaySeconds;
        return this;
    }
        

    @Element("send-home-check-partner-waiting")
    @Type("boolean")
    public void setSendHomeCheckPartnerWaiting(Boolean sendHomeCheckPartnerWaiting) {
        this.sendHomeCheckPartnerWaiting = sendHomeCheckPartnerWaiting;
    }
    
    public Boolean isSendHomeCheckPartnerWaiting() {
        return sendHomeCheckPartnerWaiting;
    }
    
    public SfOptionsInfo withSendHomeCheckPartnerWaiting(Boolean sendHomeCheckPartnerWaiting) {
        this.sendHomeCheckPartnerWaiting = sendHomeCheckPartnerWaiting;
        return this;
    }
        

    @Element("takeover-detection-time")
    @Type("integer")
    public void setTakeoverDetectionTime(DateTime takeoverDetectionTime) {
        this.takeoverDetectionTime = takeoverDetectionTime;
    }
    
    public DateTime getTakeoverDetectionTime() {
        return takeoverDetectionTime;
    }
    
    /**
     * This stores the DateTime reference itself. Joda DateTime is immutable, so two instances
     * sharing it cannot change each other's value through it.
     */
    public SfOptionsInfo withTakeoverDetectionTime(DateTime takeoverDetectionTime) {
        this.takeoverDetectionTime = takeoverDetectionTime;
        return this;
    }
        

    /**
     * The four takeover-on flags are separate fields with no combined rule. Each may be true,
     * false or null regardless of the others.
     */
    @Element("takeover-on-failure")
    @Type("boolean")
    public void setTakeoverOnFailure(Boolean takeoverOnFailure) {
        this.takeoverOnFailure = takeoverOnFailure;
    }
    
    public Boolean isTakeoverOnFailure() {
        return takeoverOnFailure;
    }
    
    public SfOptionsInfo withTakeoverOnFailure(Boolean takeoverOnFailure) {
        this.takeoverOnFailure = takeoverOnFailure;
        return this;
    }
        

    @Element("takeover-on-panic")
    @Type("boolean")
    public void setTakeoverOnPanic(Boolean takeoverOnPanic) {
        this.takeoverOnPanic = takeoverOnPanic;
    }
    
    public Boolean isTakeoverOnPanic() {
        return takeoverOnPanic;
    }
    
    public SfOptionsInfo withTakeoverOnPanic(Boolean takeoverOnPanic) {
        this.takeoverOnPanic = takeoverOnPanic;
        return this;
    }
        

    @Element("takeover-on-reboot")
    @Type("boolean")
    public void setTakeoverOnReboot(Boolean takeoverOnReboot) {
        this.takeoverOnReboot = takeoverOnReboot;
    }
    
    public Boolean isTakeoverOnReboot() {
        return takeoverOnReboot;
    }
    
    public SfOptionsInfo withTakeoverOnReboot(Boolean takeoverOnReboot) {
        this.takeoverOnReboot = takeoverOnReboot;
        return this;
    }
        

    @Element("takeover-on-short-uptime")
    @Type("boolean")
    public void setTakeoverOnShortUptime(Boolean takeoverOnShortUptime) {
        this.takeoverOnShortUptime = takeoverOnShortUptime;
    }
    
    public Boolean isTakeoverOnShortUptime() {
        return takeoverOnShortUptime;
    }
    
    /**
     * Like every with-method here, this returns this, so it can end a chain on the same instance.
     */
    public SfOptionsInfo withTakeoverOnShortUptime(Boolean takeoverOnShortUptime) {
        this.takeoverOnShortUptime = takeoverOnShortUptime;
        return this;
    }
        

    @Override
    public boolean equals(Object obj) {
        // This returns true at once for the same reference. A null argument falls through to the
        // instanceof test, which yields false.
        if (obj == this) return true;
        // Using instanceof rather than a getClass comparison lets an instance of a subclass equal
        // an SfOptionsInfo whenever all twenty-two fields match.
        if (!(obj instanceof SfOptionsInfo)) return false;
        SfOptionsInfo that = (SfOptionsInfo) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a non-null as unequal. So two separately created Long values of 5 match, while
        // null and Boolean.FALSE do not. Once one pair differs, the later comparisons no longer
        // change the result.
        return new EqualsBuilder()
            .append(aggregateMigrationTimeout, that.aggregateMigrationTimeout)
            .append(bypassTakeoverOptimization, that.bypassTakeoverOptimization)
            .append(givebackAuto, that.givebackAuto)
            .append(hwassistEnable, that.hwassistEnable)
            .append(hwassistHealthCheckInterval, that.hwassistHealthCheckInterval)
            .append(hwassistPartnerIp, that.hwassistPartnerIp)
            .append(hwassistPartnerPort, that.hwassistPartnerPort)
            .append(hwassistRetryCount, that.hwassistRetryCount)
            .append(mode, that.mode)
            .append(nodeStatusInMailboxDisks, that.nodeStatusInMailboxDisks)
            .append(nodeStatusInMailboxDisksReadInterval, that.nodeStatusInMailboxDisksReadInterval)
            .append(nodeStatusInMailboxDisksWriteInterval, that.nodeStatusInMailboxDisksWriteInterval)
            .append(sendHomeAuto, that.sendHomeAuto)
            .append(sendHomeAutoAttempts, that.sendHomeAutoAttempts)
            .append(sendHomeAutoAttemptsMinutes, that.sendHomeAutoAttemptsMinutes)
            .append(sendHomeAutoDelaySeconds, that.sendHomeAutoDelaySeconds)
            .append(sendHomeCheckPartnerWaiting, that.sendHomeCheckPartnerWaiting)
            .append(takeoverDetectionTime, that.takeoverDetectionTime)
            .append(takeoverOnFailure, that.takeoverOnFailure)
            .append(takeoverOnPanic, that.takeoverOnPanic)
            .append(takeoverOnReboot, that.takeoverOnReboot)
            .append(takeoverOnShortUptime, that.takeoverOnShortUptime)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder's default constructor starts the total at 17. Each append multiplies the
        // running total by 37 and adds the field's hash, or 0 for null, in the same field order
        // equals uses, so equal objects get equal hashes. As examples, Boolean.TRUE adds 1231,
        // Boolean.FALSE adds 1237, and a Long of 30 adds 30. Overflow simply wraps within int
        // arithmetic.
        return new HashCodeBuilder()
            .append(aggregateMigrationTimeout)
            .append(bypassTakeoverOptimization)
            .append(givebackAuto)
            .append(hwassistEnable)
            .append(hwassistHealthCheckInterval)
            .append(hwassistPartnerIp)
            .append(hwassistPartnerPort)
            .append(hwassistRetryCount)
            .append(mode)
            .append(nodeStatusInMailboxDisks)
            .append(nodeStatusInMailboxDisksReadInterval)
            .append(nodeStatusInMailboxDisksWriteInterval)
            .append(sendHomeAuto)
            .append(sendHomeAutoAttempts)
            .append(sendHomeAutoAttemptsMinutes)
            .append(sendHomeAutoDelaySeconds)
            .append(sendHomeCheckPartnerWaiting)
            .append(takeoverDetectionTime)
            .append(takeoverOnFailure)
            .append(takeoverOnPanic)
            .append(takeoverOnReboot)
            .append(takeoverOnShortUptime)
            .toHashCode();
    }

}
