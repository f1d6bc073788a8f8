/*
 * Holds one synchronous-schedule record tagged with the type name "snapmirror-sync-schedule-info":
 * source and destination locations, a compression flag, a transfer rate, an ops throttle string, a
 * TCP window size, a visibility frequency, a sync mode and an optional nested SnapmirrorError.
 * Each of the nine fields has an annotated void setter, a getter and a with method that returns
 * this for chaining. No method validates or converts values, and every field starts as null.
 * equals and hashCode use all nine fields in one shared order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-sync-schedule-info")
public class SnapmirrorSyncScheduleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String destinationLocation;
    /**
     * A Boolean wrapper gives three states, true, false and null, and null stays distinct from
     * false in equals.
     */
    private java.lang.Boolean compressed;
    private java.lang.Long maxTransferRate;
    private java.lang.String opsThrottle;
    /**
     * Held by reference, so later changes to that SnapmirrorError object change this record's
     * equals and hashCode results; its equality rests on SnapmirrorError's own equals and
     * hashCode.
     */
    private com.soltevo.ontap.api.snapmirror.SnapmirrorError snapmirrorError;
    private java.lang.String sourceLocation;
    private java.lang.String syncMode;
    private java.lang.Long tcpWindowSize;
    private java.lang.Long visibilityFrequency;

    @Element("destination-location")
    @Type("string")
    public void setDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public java.lang.String getDestinationLocation() {
        return this.destinationLocation;
    }

    public SnapmirrorSyncScheduleInfo withDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Element("is-compressed")
    @Type("boolean")
    @Optional
    public void setCompressed(java.lang.Boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * Returns the wrapper, so a caller that unboxes it into a boolean gets a NullPointerException
     * while the flag is still null.
     */
    public java.lang.Boolean isCompressed() {
        return this.compressed;
    }

    public SnapmirrorSyncScheduleInfo withCompressed(java.lang.Boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    @Element("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public java.lang.Long getMaxTransferRate() {
        return this.maxTransferRate;
    }

    public SnapmirrorSyncScheduleInfo withMaxTransferRate(java.lang.Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Element("ops-throttle")
    @Type("string")
    @Optional
    public void setOpsThrottle(java.lang.String opsThrottle) {
        this.opsThrottle = opsThrottle;
    }

    public java.lang.String getOpsThrottle() {
        return this.opsThrottle;
    }

    public SnapmirrorSyncScheduleInfo withOpsThrottle(java.lang.String opsThrottle) {
        this.opsThrottle = opsThrottle;
        return this;
    }

    @Element("snapmirror-error")
    @Type("snapmirror-error")
    @Optional
    public void setSnapmirrorError(com.soltevo.ontap.api.snapmirror.SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorError getSnapmirrorError() {
        return this.snapmirrorError;
    }

    public SnapmirrorSyncScheduleInfo withSnapmirrorError(com.soltevo.ontap.api.snapmirror.SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
        return this;
    }

    @Element("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(java.lang.String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public java.lang.String getSourceLocation() {
        return this.sourceLocation;
    }

    public SnapmirrorSyncScheduleInfo withSourceLocation(java.lang.String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Element("sync-mode")
    @Type("string")
    @Internable
    public void setSyncMode(java.lang.String syncMode) {
        this.syncMode = syncMode;
    }

    public java.lang.String getSyncMode() {
        return this.syncMode;
    }

    public SnapmirrorSyncScheduleInfo withSyncMode(java.lang.String syncMode) {
        this.syncMode = syncMode;
        return this;
    }

    /**
     * Long fields here and below are stored as given, with no unit conversion or bounds check, so
     * zero or negative values pass through.
     */
    @Element("tcp-window-size")
    @Type("integer")
    @Optional
    public void setTcpWindowSize(java.lang.Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
    }

    public java.lang.Long getTcpWindowSize() {
        return this.tcpWindowSize;
    }

    public SnapmirrorSyncScheduleInfo withTcpWindowSize(java.lang.Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
        return this;
    }

    @Element("visibility-frequency")
    @Type("integer")
    @Optional
    public void setVisibilityFrequency(java.lang.Long visibilityFrequency) {
        this.visibilityFrequency = visibilityFrequency;
    }

    public java.lang.Long getVisibilityFrequency() {
        return this.visibilityFrequency;
    }

    public SnapmirrorSyncScheduleInfo withVisibilityFrequency(java.lang.Long visibilityFrequency) {
        this.visibilityFrequency = visibilityFrequency;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test lets a subclass instance compare equal. After that, each field must
        // match: two nulls match, but a null compressed flag does not match Boolean.FALSE.
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorSyncScheduleInfo))
            return false;

        SnapmirrorSyncScheduleInfo that = (SnapmirrorSyncScheduleInfo) obj;
        return new EqualsBuilder()
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.compressed, that.compressed)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.opsThrottle, that.opsThrottle)
                .append(this.snapmirrorError, that.snapmirrorError)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.syncMode, that.syncMode)
                .append(this.tcpWindowSize, that.tcpWindowSize)
                .append(this.visibilityFrequency, that.visibilityFrequency)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same field order as equals. A Boolean adds its own hashCode, 1231 for true and 1237 for
        // false, so a record with only compressed = true hashes to (17 × 37 + 1231) × 37^8 in
        // wrapping int arithmetic.
        return new HashCodeBuilder()
                .append(this.destinationLocation)
                .append(this.compressed)
                .append(this.maxTransferRate)
                .append(this.opsThrottle)
                .append(this.snapmirrorError)
                .append(this.sourceLocation)
                .append(this.syncMode)
                .append(this.tcpWindowSize)
                .append(this.visibilityFrequency)
                .toHashCode();
    }
}
