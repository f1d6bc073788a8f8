/*
 * Holds eleven values for one controller: ten Long timeouts and one Boolean flag for the transit
 * timer. It is a mutable, serializable object with a setter, a getter and a chainable with-method
 * for each value. Fields stay null until set. equals and hashCode cover all eleven fields in one
 * order.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Controller failover timeout information.
 */
@Typedef("timeout-info")
public class TimeoutInfo implements Serializable {

    /** default serial version id  */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper types let each timeout be null when unset. Unboxing a null Long into a long throws
     * NullPointerException. No unit is stated in this class, and no setter checks sign or size.
     */
    private Long booting;
    private Long connect;
    private Long dumpcore;
    private Long fast;
    private Long firmware;
    private Long mailbox;
    private Long operator;
    private Long reboot;
    private Long slow;
    private Long transit;
    private Boolean transitTimerEnabled;

    @Element("booting")
    @Type("integer")
    public void setBooting(Long booting) {
        this.booting = booting;
    }

    public Long getBooting() {
        return booting;
    }

    public TimeoutInfo withBooting(Long booting) {
        // The with-methods assign exactly as the setters do and return this, so several timeouts
        // can be set in one expression.
        this.booting = booting;

        return this;
    }

    @Element("connect")
    @Type("integer")
    public void setConnect(Long connect) {
        this.connect = connect;
    }

    public Long getConnect() {
        return connect;
    }

    public TimeoutInfo withConnect(Long connect) {
        this.connect = connect;

        return this;
    }

    @Element("dumpcore")
    @Type("integer")
    public void setDumpcore(Long dumpcore) {
        this.dumpcore = dumpcore;
    }

    public Long getDumpcore() {
        return dumpcore;
    }

    public TimeoutInfo withDumpcore(Long dumpcore) {
        this.dumpcore = dumpcore;

        return this;
    }

    @Element("fast")
    @Type("integer")
    public void setFast(Long fast) {
        this.fast = fast;
    }

    public Long getFast() {
        return fast;
    }

    public TimeoutInfo withFast(Long fast) {
        this.fast = fast;

        return this;
    }

    @Element("firmware")
    @Type("integer")
    public void setFirmware(Long firmware) {
        this.firmware = firmware;
    }

    public Long getFirmware() {
        return firmware;
    }

    public TimeoutInfo withFirmware(Long firmware) {
        this.firmware = firmware;

        return this;
    }

    @Element("mailbox")
    @Type("integer")
    public void setMailbox(Long mailbox) {
        this.mailbox = mailbox;
    }

    public Long getMailbox() {
        return mailbox;
    }

    public TimeoutInfo withMailbox(Long mailbox) {
        this.mailbox = mailbox;

        return this;
    }

    @Element("operator")
    @Type("integer")
    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public Long getOperator() {
        return operator;
    }

    public TimeoutInfo withOperator(Long operator) {
        this.operator = operator;

        return this;
    }

    @Element("reboot")
    @Type("integer")
    public void setReboot(Long reboot) {
        this.reboot = reboot;
    }

    public Long getReboot() {
        return reboot;
    }

    public TimeoutInfo withReboot(Long reboot) {
        this.reboot = reboot;

        return this;
    }

    @Element("slow")
    @Type("integer")
    public void setSlow(Long slow) {
        this.slow = slow;
    }

    public Long getSlow() {
        return slow;
    }

    public TimeoutInfo withSlow(Long slow) {
        this.slow = slow;

        return this;
    }

    @Element("transit")
    @Type("integer")
    public void setTransit(Long transit) {
        this.transit = transit;
    }

    public Long getTransit() {
        return transit;
    }

    public TimeoutInfo withTransit(Long transit) {
        this.transit = transit;

        return this;
    }

    @Element("transit-timer-enabled")
    @Type("boolean")
    public void setTransitTimerEnabled(Boolean transitTimerEnabled) {
        this.transitTimerEnabled = transitTimerEnabled;
    }

    /**
     * Returns null when the flag was never set, so check it before unboxing it in a condition.
     */
    public Boolean isTransitTimerEnabled() {
        return transitTimerEnabled;
    }

    public TimeoutInfo withTransitTimerEnabled(Boolean transitTimerEnabled) {
        this.transitTimerEnabled = transitTimerEnabled;

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns at once when comparing an object with itself.
        if (obj == this) {
            return true;
        }

        // Also rejects null, because instanceof is false for it.
        if (!(obj instanceof TimeoutInfo)) {
            return false;
        }

        TimeoutInfo that = (TimeoutInfo) obj;
        // Compares all eleven fields pair by pair. Long values are compared with equals rather
        // than ==, so two separate Long objects holding 300 count as equal.
        return new EqualsBuilder().
            append(this.booting, that.booting).
            append(this.connect, that.connect).
            append(this.dumpcore, that.dumpcore).
            append(this.fast, that.fast).
            append(this.firmware, that.firmware).
            append(this.mailbox, that.mailbox).
            append(this.operator, that.operator).
            append(this.reboot, that.reboot).
            append(this.slow, that.slow).
            append(this.transit, that.transit).
            append(this.transitTimerEnabled, that.transitTimerEnabled).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields in the same order as equals, so equal objects share a hash
        // code. Mutating a field changes the hash, so instances must not be changed while they act
        // as keys in a hash-based collection.
        return new HashCodeBuilder().
            append(this.booting).
            append(this.connect).
            append(this.dumpcore).
            append(this.fast).
            append(this.firmware).
            append(this.mailbox).
            append(this.operator).
            append(this.reboot).
            append(this.slow).
            append(this.transit).
            append(this.transitTimerEnabled).
            toHashCode();
    }
}
