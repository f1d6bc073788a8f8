/*
 * Holds eleven timeout settings, ten Long values and one Boolean flag, as a mutable bean that
 * starts with every field null. Each value has three accessors: an annotated setter naming its
 * element and declared type, a plain getter, and a with-method that sets the same field and
 * returns this so calls can be chained. equals and hashCode both go over all eleven fields in the
 * same order, so two instances match only when every field matches or is null on both sides.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("timeout-info")
public class TimeoutInfo implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each Long field is declared as type integer on its setter and stays null until a setter or
     * with-method assigns it.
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

    /**
     * The only Boolean field; its getter uses the is prefix but returns the boxed value, so
     * callers must handle null before unboxing.
     */
    private Boolean transitTimerEnabled;

    /**
     * Annotations on each setter give the element name and declared type; the matching getter and
     * with-method carry none.
     */
    @Element("booting")
    @Type("integer")
    public void setBooting(Long booting) {
        this.booting = booting;
    }

    public Long getBooting() {
        return booting;
    }

    /**
     * Chaining form: new TimeoutInfo().withBooting(30L).withConnect(5L) leaves the other nine
     * fields null.
     */
    public TimeoutInfo withBooting(Long booting) {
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

    /**
     * Of all the setters here, this one alone carries the Optional marker besides its element and
     * type tags.
     */
    @Element("reboot")
    @Type("integer")
    @Optional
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

    public Boolean isTransitTimerEnabled() {
        return transitTimerEnabled;
    }

    public TimeoutInfo withTransitTimerEnabled(Boolean transitTimerEnabled) {
        this.transitTimerEnabled = transitTimerEnabled;
        return this;
    }

    /**
     * Accepts subclasses through instanceof; each field pair is compared with equals, and two
     * nulls count as equal, so an empty instance equals another empty instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TimeoutInfo)) {
            return false;
        }

        TimeoutInfo that = (TimeoutInfo) obj;
        return new EqualsBuilder().append(booting, that.booting).
                append(connect, that.connect).
                append(dumpcore, that.dumpcore).
                append(fast, that.fast).
                append(firmware, that.firmware).
                append(mailbox, that.mailbox).
                append(operator, that.operator).
                append(reboot, that.reboot).
                append(slow, that.slow).
                append(transit, that.transit).
                append(transitTimerEnabled, that.transitTimerEnabled).
                isEquals();
    }

    /**
     * Combines the same eleven fields in the same order as equals, so equal objects get equal
     * hashes; because every field can be changed after construction, changing one while the object
     * is a hash-map key or set member moves it to a different hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(booting).
                append(connect).
                append(dumpcore).
                append(fast).
                append(firmware).
                append(mailbox).
                append(operator).
                append(reboot).
                append(slow).
                append(transit).
                append(transitTimerEnabled).
                toHashCode();
    }
}
