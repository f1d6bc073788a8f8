/*
 * Holds ten Long counters as the iscsi-error-stats-info data type declared by @Typedef, each
 * mapped to its element name by @Element on the setter. Every counter has a setter, a getter and a
 * with-method that assigns it and returns this, so a value can be built in one chain. No method
 * computes, checks or links the counters; each is stored exactly as given and starts null.
 * Equality and hashing cover all ten fields in declaration order.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-error-stats-info")
public class IscsiErrorStatsInfo implements Serializable {

    /**
     * Fixed at 1, so Java serialization uses this id instead of one computed from the class's
     * members.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long wrappers hold the values declared as wire type integer, which gives them a 64-bit
     * range; each stays null until assigned.
     */
    private Long dataDigest;
    private Long failedLogins;
    private Long failedLogouts;
    private Long failedTaskMgt;
    private Long failedTextCmd;
    private Long hdrDigest;
    private Long invalidHeader;
    private Long outsideCmdSnWindow;
    private Long protocol;
    /**
     * Set independently like the rest; nothing sums the nine other counters into it, so total need
     * not equal their sum.
     */
    private Long total;

    /**
     * Sets number of errors during data digest calculation.
     */
    @Element("data-digest")
    @Type("integer")
    public void setDataDigest(Long dataDigest) {
        this.dataDigest = dataDigest;
    }

    public Long getDataDigest() { return this.dataDigest; }

    public IscsiErrorStatsInfo withDataDigest(Long dataDigest) {
        // Each with-method repeats this shape, e.g. new
        // IscsiErrorStatsInfo().withFailedLogins(2L).withTotal(2L) sets two counters and leaves
        // eight null.
        this.dataDigest = dataDigest;
        return this;
    }

    /**
     * Sets number of errors during iSCSI login failures.
     */
    @Element("failed-logins")
    @Type("integer")
    public void setFailedLogins(Long failedLogins) {
        this.failedLogins = failedLogins;
    }

    public Long getFailedLogins() { return this.failedLogins; }

    public IscsiErrorStatsInfo withFailedLogins(Long failedLogins) {
        this.failedLogins = failedLogins;
        return this;
    }

    /**
     * Sets number of errors during iSCSI logout failures.
     */
    @Element("failed-logouts")
    @Type("integer")
    public void setFailedLogouts(Long failedLogouts) {
        this.failedLogouts = failedLogouts;
    }

    public Long getFailedLogouts() { return this.failedLogouts; }

    public IscsiErrorStatsInfo withFailedLogouts(Long failedLogouts) {
        this.failedLogouts = failedLogouts;
        return this;
    }

    /**
     * Sets number of errors during iSCSI task management commands.
     */
    @Element("failed-task-mgt")
    @Type("integer")
    public void setFailedTaskMgt(Long failedTaskMgt) {
        this.failedTaskMgt = failedTaskMgt;
    }

    public Long getFailedTaskMgt() { return this.failedTaskMgt; }

    public IscsiErrorStatsInfo withFailedTaskMgt(Long failedTaskMgt) {
        this.failedTaskMgt = failedTaskMgt;
        return this;
    }

    /**
     * Sets number of errors during iSCSI text commands.
     */
    @Element("failed-text-cmd")
    @Type("integer")
    public void setFailedTextCmd(Long failedTextCmd) {
        this.failedTextCmd = failedTextCmd;
    }

    public Long getFailedTextCmd() { return this.failedTextCmd; }

    public IscsiErrorStatsInfo withFailedTextCmd(Long failedTextCmd) {
        this.failedTextCmd = failedTextCmd;
        return this;
    }

    /**
     * Sets number of errors during PDU header digest calculation.
     */
    @Element("hdr-digest")
    @Type("integer")
    public void setHdrDigest(Long hdrDigest) {
        this.hdrDigest = hdrDigest;
    }

    public Long getHdrDigest() { return this.hdrDigest; }

    public IscsiErrorStatsInfo withHdrDigest(Long hdrDigest) {
        this.hdrDigest = hdrDigest;
        return this;
    }

    /**
     * Sets number of errors due to invalid PDU headers.
     */
    @Element("invalid-header")
    @Type("integer")
    public void setInvalidHeader(Long invalidHeader) {
        this.invalidHeader = invalidHeader;
    }

    public Long getInvalidHeader() { return this.invalidHeader; }

    public IscsiErrorStatsInfo withInvalidHeader(Long invalidHeader) {
        this.invalidHeader = invalidHeader;
        return this;
    }

    /**
     * Sets number of errors due to command sequence number outside of bounds.
     */
    @Element("outside-cmd-sn-window")
    @Type("integer")
    public void setOutsideCmdSnWindow(Long outsideCmdSnWindow) {
        this.outsideCmdSnWindow = outsideCmdSnWindow;
    }

    public Long getOutsideCmdSnWindow() { return this.outsideCmdSnWindow; }

    public IscsiErrorStatsInfo withOutsideCmdSnWindow(Long outsideCmdSnWindow) {
        this.outsideCmdSnWindow = outsideCmdSnWindow;
        return this;
    }

    /**
     * Sets protocol errors.
     */
    @Element("protocol")
    @Type("integer")
    public void setProtocol(Long protocol) {
        this.protocol = protocol;
    }

    public Long getProtocol() { return this.protocol; }

    public IscsiErrorStatsInfo withProtocol(Long protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * Sets total number of errors encountered.
     */
    @Element("total")
    @Type("integer")
    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Returns the boxed value, so unboxing it to long, as in long t = info.getTotal(), throws
     * NullPointerException when total is unset.
     */
    public Long getTotal() { return this.total; }

    public IscsiErrorStatsInfo withTotal(Long total) {
        this.total = total;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; instanceof also rejects null and other types.
        if (obj == this) return true;
        if (!(obj instanceof IscsiErrorStatsInfo)) return false;
        IscsiErrorStatsInfo that = (IscsiErrorStatsInfo) obj;
        // Compares all ten counters with Long.equals, null-safely, so 0L and null differ: an info
        // with total 0 is not equal to one with total unset.
        return new EqualsBuilder()
            .append(this.dataDigest, that.dataDigest)
            .append(this.failedLogins, that.failedLogins)
            .append(this.failedLogouts, that.failedLogouts)
            .append(this.failedTaskMgt, that.failedTaskMgt)
            .append(this.failedTextCmd, that.failedTextCmd)
            .append(this.hdrDigest, that.hdrDigest)
            .append(this.invalidHeader, that.invalidHeader)
            .append(this.outsideCmdSnWindow, that.outsideCmdSnWindow)
            .append(this.protocol, that.protocol)
            .append(this.total, that.total)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each counter in this order, multiplies by 37 and adds
        // Long.hashCode, which for small non-negative values is the value itself; with dataDigest
        // 5, the first step gives 17*37+5 = 634. A null counter adds nothing, so null and 0 hash
        // alike here, though equals still tells them apart.
        return new HashCodeBuilder()
            .append(this.dataDigest)
            .append(this.failedLogins)
            .append(this.failedLogouts)
            .append(this.failedTaskMgt)
            .append(this.failedTextCmd)
            .append(this.hdrDigest)
            .append(this.invalidHeader)
            .append(this.outsideCmdSnWindow)
            .append(this.protocol)
            .append(this.total)
            .toHashCode();
    }
}
