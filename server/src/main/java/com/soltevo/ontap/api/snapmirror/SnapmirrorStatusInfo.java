/*
 * Carries one status record, tagged with the type name "snapmirror-status-info", for a mirror
 * relationship: source and destination locations, state and status strings, details of the current
 * and the last transfer, lag and mirror times, and two large counters. Each of the seventeen
 * fields has a void setter carrying the element name and type tags, a getter, and a with method
 * that makes the same assignment and returns this. No method checks or converts a value, and every
 * field starts as null. equals and hashCode take all seventeen fields in the same order, so two
 * records match only when each field matches.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-status-info")
public class SnapmirrorStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private java.lang.String baseSnapshot;
    private java.lang.String contents;
    private java.lang.String currentTransferError;
    private java.lang.String currentTransferType;
    private java.lang.String destinationLocation;
    /**
     * BigInteger rather than long because the range tag on its setter reaches 2^64-1 =
     * 18,446,744,073,709,551,615, about twice Long.MAX_VALUE of 9,223,372,036,854,775,807.
     */
    private java.math.BigInteger inodesReplicated;
    /**
     * Held as a Joda DateTime even though its setter's type tag says integer; nothing in this
     * class converts between the two.
     */
    private org.joda.time.DateTime lagTime;
    /**
     * Long wrappers here and below let the field stay null until a setter or with method gives it
     * a value.
     */
    private java.lang.Long lastTransferDuration;
    private java.lang.String lastTransferFrom;
    private java.lang.Long lastTransferSize;
    private java.lang.String lastTransferType;
    private org.joda.time.DateTime mirrorTimestamp;
    private java.math.BigInteger replicationOps;
    private java.lang.String sourceLocation;
    private java.lang.String state;
    private java.lang.String status;
    private java.lang.Long transferProgress;

    @Element("base-snapshot")
    @Type("string")
    @Optional
    public void setBaseSnapshot(java.lang.String baseSnapshot) {
        // Stores the value as given; this element is tagged @Optional, so null is a normal value
        // for it.
        this.baseSnapshot = baseSnapshot;
    }

    public java.lang.String getBaseSnapshot() {
        return this.baseSnapshot;
    }

    /**
     * Makes the same assignment as the setter but returns this, so new
     * SnapmirrorStatusInfo().withState(a).withStatus(b) fills a record in one expression.
     */
    public SnapmirrorStatusInfo withBaseSnapshot(java.lang.String baseSnapshot) {
        this.baseSnapshot = baseSnapshot;
        return this;
    }

    @Element("contents")
    @Type("string")
    @Internable
    public void setContents(java.lang.String contents) {
        this.contents = contents;
    }

    public java.lang.String getContents() {
        return this.contents;
    }

    public SnapmirrorStatusInfo withContents(java.lang.String contents) {
        this.contents = contents;
        return this;
    }

    @Element("current-transfer-error")
    @Type("string")
    @Optional
    public void setCurrentTransferError(java.lang.String currentTransferError) {
        this.currentTransferError = currentTransferError;
    }

    public java.lang.String getCurrentTransferError() {
        return this.currentTransferError;
    }

    public SnapmirrorStatusInfo withCurrentTransferError(java.lang.String currentTransferError) {
        this.currentTransferError = currentTransferError;
        return this;
    }

    @Element("current-transfer-type")
    @Type("string")
    @Optional
    @Internable
    public void setCurrentTransferType(java.lang.String currentTransferType) {
        this.currentTransferType = currentTransferType;
    }

    public java.lang.String getCurrentTransferType() {
        return this.currentTransferType;
    }

    public SnapmirrorStatusInfo withCurrentTransferType(java.lang.String currentTransferType) {
        this.currentTransferType = currentTransferType;
        return this;
    }

    @Element("destination-location")
    @Type("string")
    public void setDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public java.lang.String getDestinationLocation() {
        return this.destinationLocation;
    }

    public SnapmirrorStatusInfo withDestinationLocation(java.lang.String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * The setter stores whatever it is given, including a negative value or one above 2^64-1;
     * nothing in this class reads the range tag.
     */
    @Element("inodes-replicated")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setInodesReplicated(java.math.BigInteger inodesReplicated) {
        this.inodesReplicated = inodesReplicated;
    }

    public java.math.BigInteger getInodesReplicated() {
        return this.inodesReplicated;
    }

    public SnapmirrorStatusInfo withInodesReplicated(java.math.BigInteger inodesReplicated) {
        this.inodesReplicated = inodesReplicated;
        return this;
    }

    /**
     * The DateTime keeps its own chronology and time zone, which equals below takes into account.
     */
    @Element("lag-time")
    @Type("integer")
    public void setLagTime(org.joda.time.DateTime lagTime) {
        this.lagTime = lagTime;
    }

    public org.joda.time.DateTime getLagTime() {
        return this.lagTime;
    }

    public SnapmirrorStatusInfo withLagTime(org.joda.time.DateTime lagTime) {
        this.lagTime = lagTime;
        return this;
    }

    @Element("last-transfer-duration")
    @Type("integer")
    public void setLastTransferDuration(java.lang.Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
    }

    public java.lang.Long getLastTransferDuration() {
        return this.lastTransferDuration;
    }

    public SnapmirrorStatusInfo withLastTransferDuration(java.lang.Long lastTransferDuration) {
        this.lastTransferDuration = lastTransferDuration;
        return this;
    }

    @Element("last-transfer-from")
    @Type("string")
    public void setLastTransferFrom(java.lang.String lastTransferFrom) {
        this.lastTransferFrom = lastTransferFrom;
    }

    public java.lang.String getLastTransferFrom() {
        return this.lastTransferFrom;
    }

    public SnapmirrorStatusInfo withLastTransferFrom(java.lang.String lastTransferFrom) {
        this.lastTransferFrom = lastTransferFrom;
        return this;
    }

    /**
     * Long values are stored unchanged, with no unit conversion; a transfer size above
     * Long.MAX_VALUE cannot be held here, unlike the two BigInteger counters.
     */
    @Element("last-transfer-size")
    @Type("integer")
    public void setLastTransferSize(java.lang.Long lastTransferSize) {
        this.lastTransferSize = lastTransferSize;
    }

    public java.lang.Long getLastTransferSize() {
        return this.lastTransferSize;
    }

    public SnapmirrorStatusInfo withLastTransferSize(java.lang.Long lastTransferSize) {
        this.lastTransferSize = lastTransferSize;
        return this;
    }

    @Element("last-transfer-type")
    @Type("string")
    @Optional
    @Internable
    public void setLastTransferType(java.lang.String lastTransferType) {
        this.lastTransferType = lastTransferType;
    }

    public java.lang.String getLastTransferType() {
        return this.lastTransferType;
    }

    public SnapmirrorStatusInfo withLastTransferType(java.lang.String lastTransferType) {
        this.lastTransferType = lastTransferType;
        return this;
    }

    /**
     * Same pairing as lag-time: an integer type tag on a DateTime field.
     */
    @Element("mirror-timestamp")
    @Type("integer")
    public void setMirrorTimestamp(org.joda.time.DateTime mirrorTimestamp) {
        this.mirrorTimestamp = mirrorTimestamp;
    }

    public org.joda.time.DateTime getMirrorTimestamp() {
        return this.mirrorTimestamp;
    }

    public SnapmirrorStatusInfo withMirrorTimestamp(org.joda.time.DateTime mirrorTimestamp) {
        this.mirrorTimestamp = mirrorTimestamp;
        return this;
    }

    /**
     * Same range and unchecked storage as inodes-replicated.
     */
    @Element("replication-ops")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setReplicationOps(java.math.BigInteger replicationOps) {
        this.replicationOps = replicationOps;
    }

    public java.math.BigInteger getReplicationOps() {
        return this.replicationOps;
    }

    public SnapmirrorStatusInfo withReplicationOps(java.math.BigInteger replicationOps) {
        this.replicationOps = replicationOps;
        return this;
    }

    @Element("source-location")
    @Type("string")
    public void setSourceLocation(java.lang.String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public java.lang.String getSourceLocation() {
        return this.sourceLocation;
    }

    public SnapmirrorStatusInfo withSourceLocation(java.lang.String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Element("state")
    @Type("string")
    @Internable
    public void setState(java.lang.String state) {
        this.state = state;
    }

    public java.lang.String getState() {
        return this.state;
    }

    public SnapmirrorStatusInfo withState(java.lang.String state) {
        this.state = state;
        return this;
    }

    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    public java.lang.String getStatus() {
        return this.status;
    }

    public SnapmirrorStatusInfo withStatus(java.lang.String status) {
        this.status = status;
        return this;
    }

    /**
     * No range tag here, so any Long, including negative values, is stored as given.
     */
    @Element("transfer-progress")
    @Type("integer")
    public void setTransferProgress(java.lang.Long transferProgress) {
        this.transferProgress = transferProgress;
    }

    public java.lang.Long getTransferProgress() {
        return this.transferProgress;
    }

    public SnapmirrorStatusInfo withTransferProgress(java.lang.Long transferProgress) {
        this.transferProgress = transferProgress;
        return this;
    }

    /**
     * EqualsBuilder returns true for two nulls, false for null against a value, and otherwise
     * calls equals on each pair. The instanceof test lets a subclass instance compare equal. Joda
     * DateTime equality also needs the same chronology and zone, so one instant held in UTC and in
     * another zone makes lagTime or mirrorTimestamp differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorStatusInfo))
            return false;

        SnapmirrorStatusInfo that = (SnapmirrorStatusInfo) obj;
        return new EqualsBuilder()
                .append(this.baseSnapshot, that.baseSnapshot)
                .append(this.contents, that.contents)
                .append(this.currentTransferError, that.currentTransferError)
                .append(this.currentTransferType, that.currentTransferType)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.inodesReplicated, that.inodesReplicated)
                .append(this.lagTime, that.lagTime)
                .append(this.lastTransferDuration, that.lastTransferDuration)
                .append(this.lastTransferFrom, that.lastTransferFrom)
                .append(this.lastTransferSize, that.lastTransferSize)
                .append(this.lastTransferType, that.lastTransferType)
                .append(this.mirrorTimestamp, that.mirrorTimestamp)
                .append(this.replicationOps, that.replicationOps)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.state, that.state)
                .append(this.status, that.status)
                .append(this.transferProgress, that.transferProgress)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal records give equal hashes. Each
        // step computes total × 37 + field hash, and a null field adds 0. With every field null
        // the result is 17 multiplied by 37 seventeen times, wrapping as int arithmetic does, and
        // reordering these lines changes every hash without changing equality.
        return new HashCodeBuilder()
                .append(this.baseSnapshot)
                .append(this.contents)
                .append(this.currentTransferError)
                .append(this.currentTransferType)
                .append(this.destinationLocation)
                .append(this.inodesReplicated)
                .append(this.lagTime)
                .append(this.lastTransferDuration)
                .append(this.lastTransferFrom)
                .append(this.lastTransferSize)
                .append(this.lastTransferType)
                .append(this.mirrorTimestamp)
                .append(this.replicationOps)
                .append(this.sourceLocation)
                .append(this.state)
                .append(this.status)
                .append(this.transferProgress)
                .toHashCode();
    }
}
