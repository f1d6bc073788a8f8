/*
 * Carries the inputs for starting file copy sessions: source and destination path lists, plus an
 * optional cutover time, reference cutover time, reference path, throughput limit and hold flag.
 * It implements APIRequest parameterised with FileCopyStartResponse, which pairs it with the class
 * that carries the started job's UUID; both classes have the same @Api name, families, status and
 * errno list. Each input has a setter, a getter and a chaining with-method, and nothing here
 * validates values. The two path lists each get two with-methods: one keeps the caller's list, and
 * one builds a new list.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Start one or more file copy migration sessions between a source volume and a destination volume.
 *
 * This API is UNSUPPORTED.
 */
@Api("file-copy-start")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {
        "EAGGR_MIGRATING",
        "EAGGR_READONLY",
        "EAPITOOMANYENTRIES",
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EMULTIPLEVOLSFOUND",
        "EOD_NOT_READY",
        "EOD_NO_SESSION",
        "EOD_TRANSIENT",
        "EOD_VSERVER_CONTEXT_MISSING",
        "EONTAPI_ENOMEM",
        "EONTAPI_ENOSPC",
        "EONTAPI_EPERM",
        "EOPNOTSUPPORTED",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUMEQUIESCED",
        "EVOLUMEREADONLY",
        "EVOL_IN_NVFAILED_STATE"
})
public class FileCopyStartRequest implements APIRequest<FileCopyStartResponse>, Serializable {

    // A fixed UID keeps serialized requests readable after compatible field changes; fields added
    // later come back as null.
    private static final long serialVersionUID = 1L;

    /** Optional time at which the migration should be cut over. */
    @Input("cutover-time")
    @Type("integer")
    @Optional
    public void setCutoverTime(final DateTime cutoverTime) {
        // The DateTime is kept as given, with no conversion here, even though the setter's
        // declared type name is "integer".
        this.cutoverTime = cutoverTime;
    }
    public DateTime getCutoverTime() {
        return cutoverTime;
    }
    public FileCopyStartRequest withCutoverTime(final DateTime cutoverTime) {
        this.cutoverTime = cutoverTime;
        return this;
    }
    private DateTime cutoverTime;

    /** Destination directories or files */
    @Input("destination-paths")
    @Type("sfod-operation-path[]")
    public void setDestinationPaths(final List<String> destinationPaths) {
        // Keeps a reference to the caller's list, not a copy, so later changes to that list show
        // up in this request and in its equals and hashCode.
        this.destinationPaths = destinationPaths;
    }
    public List<String> getDestinationPaths() {
        return destinationPaths;
    }
    public FileCopyStartRequest withDestinationPaths(final List<String> destinationPaths) {
        this.destinationPaths = destinationPaths;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can grow or shrink (a bare
    // Arrays.asList is fixed-size) and later writes to the passed array do not reach it. A call
    // with no arguments stores an empty list, not null.
    public FileCopyStartRequest withDestinationPaths(final String... destinationPaths) {
        this.destinationPaths = new ArrayList<String>(Arrays.asList(destinationPaths));
        return this;
    }
    private List<String> destinationPaths;

    /** Hold in scanner submit until explicitly resumed. */
    @Input("hold-quiescence")
    @Type("boolean")
    @Optional
    public void setHoldQuiescence(final Boolean holdQuiescence) {
        // Null when unset, so unboxing it into a boolean throws NullPointerException; it is not
        // read as false.
        this.holdQuiescence = holdQuiescence;
    }
    public Boolean isHoldQuiescence() {
        return holdQuiescence;
    }
    public FileCopyStartRequest withHoldQuiescence(final Boolean holdQuiescence) {
        this.holdQuiescence = holdQuiescence;
        return this;
    }
    private Boolean holdQuiescence;

    /** The maximum data transfer bandwidth for this migration. */
    @Input("max-throughput")
    @Type("size")
    @Optional
    public void setMaxThroughput(final Long maxThroughput) {
        // Any Long is accepted, including zero or negative values; this class applies no unit or
        // bound.
        this.maxThroughput = maxThroughput;
    }
    public Long getMaxThroughput() {
        return maxThroughput;
    }
    public FileCopyStartRequest withMaxThroughput(final Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }
    private Long maxThroughput;

    /** Optional reference cutover time. */
    @Input("reference-cutover-time")
    @Type("integer")
    @Optional
    public void setReferenceCutoverTime(final DateTime referenceCutoverTime) {
        this.referenceCutoverTime = referenceCutoverTime;
    }
    public DateTime getReferenceCutoverTime() {
        return referenceCutoverTime;
    }
    public FileCopyStartRequest withReferenceCutoverTime(final DateTime referenceCutoverTime) {
        this.referenceCutoverTime = referenceCutoverTime;
        return this;
    }
    private DateTime referenceCutoverTime;

    /** Optional reference path. */
    @Input("reference-path")
    @Type("sfod-operation-path")
    @Optional
    public void setReferencePath(final String referencePath) {
        // Stored separately from both path lists; nothing here checks that the reference path
        // appears in either of them.
        this.referencePath = referencePath;
    }
    public String getReferencePath() {
        return referencePath;
    }
    public FileCopyStartRequest withReferencePath(final String referencePath) {
        this.referencePath = referencePath;
        return this;
    }
    private String referencePath;

    /** Source directories, files, or volumes */
    @Input("source-paths")
    @Type("sfod-operation-path[]")
    public void setSourcePaths(final List<String> sourcePaths) {
        // Like the destination list, it is stored by reference. Unlike the other inputs, neither
        // path list carries an @Optional annotation.
        this.sourcePaths = sourcePaths;
    }
    public List<String> getSourcePaths() {
        return sourcePaths;
    }
    public FileCopyStartRequest withSourcePaths(final List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
        return this;
    }
    // The varargs form copies its arguments into a new ArrayList, for the same reason as the
    // destination version.
    public FileCopyStartRequest withSourcePaths(final String... sourcePaths) {
        this.sourcePaths = new ArrayList<String>(Arrays.asList(sourcePaths));
        return this;
    }
    private List<String> sourcePaths;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if ((obj instanceof FileCopyStartRequest) == false) { return false; }
        final FileCopyStartRequest other = (FileCopyStartRequest) obj;
        // Lists are compared with List.equals, so order matters: ["a","b"] and ["b","a"] are not
        // equal. Joda DateTime equality also compares the chronology, so the same instant in two
        // time zones is unequal.
        return new EqualsBuilder()
                .append(this.cutoverTime, other.cutoverTime)
                .append(this.destinationPaths, other.destinationPaths)
                .append(this.holdQuiescence, other.holdQuiescence)
                .append(this.maxThroughput, other.maxThroughput)
                .append(this.referenceCutoverTime, other.referenceCutoverTime)
                .append(this.referencePath, other.referencePath)
                .append(this.sourcePaths, other.sourcePaths)
                .isEquals();
    }

    // Hashes the same seven fields as equals, in the same order, so equal requests share a hash;
    // changing a field or the shared list afterwards changes the hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cutoverTime)
                .append(this.destinationPaths)
                .append(this.holdQuiescence)
                .append(this.maxThroughput)
                .append(this.referenceCutoverTime)
                .append(this.referencePath)
                .append(this.sourcePaths)
                .toHashCode();
    }

}
