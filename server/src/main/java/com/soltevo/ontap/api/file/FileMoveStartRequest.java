/*
 * Builds the input for a file-move-start call: the source and destination path lists, optional
 * cutover and reference cutover times, an optional reference path, and an optional throughput cap.
 * Values arrive through annotated setters or through chainable with-methods that return the same
 * object. The class implements APIRequest parameterized with FileMoveStartResponse, which ties
 * this request to its response type. Nothing in the class relates the two path lists to each
 * other, and equals and hashCode cover all six fields.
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
 * Specifies the request for the ZAPI <code>file-move-start</code>.
 */
@Api("file-move-start")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({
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
public class FileMoveStartRequest implements APIRequest<FileMoveStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Held as a Joda DateTime while the annotation types the element as an integer. This class
    // does no conversion between the two; the same holds for referenceCutoverTime.
    private DateTime cutoverTime;
    private List<String> destinationPaths;
    private Long maxThroughput;
    private DateTime referenceCutoverTime;
    private String referencePath;
    private List<String> sourcePaths;


    @Input("cutover-time")
    @Type("integer")
    @Optional
    public void setCutoverTime(DateTime cutoverTime) {
        this.cutoverTime = cutoverTime;
    }

    /**
     * Time when cutover will take place.
     */
    public DateTime getCutoverTime() {
        return cutoverTime;
    }

    public FileMoveStartRequest withCutoverTime(DateTime cutoverTime) {
        this.cutoverTime = cutoverTime;
        return this;
    }

    // The two path lists are the only inputs here without an Optional marker.
    @Input("destination-paths")
    @Type("sfod-operation-path[]")
    public void setDestinationPaths(List<String> destinationPaths) {
        this.destinationPaths = destinationPaths;
    }

    /**
     * name of the directory to which files are moved.
     */
    public List<String> getDestinationPaths() {
        return destinationPaths;
    }

    public FileMoveStartRequest withDestinationPaths(List<String> destinationPaths) {
        this.destinationPaths = destinationPaths;
        return this;
    }

    // Copies the varargs into a new resizable list. For example, withDestinationPaths("/a", "/b")
    // stores a two-element ArrayList independent of the array. The List overload instead keeps the
    // caller's own list, so later changes to that list show through here. The same difference
    // holds for the two sourcePaths overloads.
    public FileMoveStartRequest withDestinationPaths(String ... destinationPaths) {
        this.destinationPaths = new ArrayList<String>(Arrays.asList(destinationPaths));
        return this;
    }

    @Input("max-throughput")
    @Type("size")
    @Optional
    public void setMaxThroughput(Long maxThroughput) {
        // Typed size and stored as given, so no unit conversion or bound is applied in this class.
        this.maxThroughput = maxThroughput;
    }

    /**
     * Maximum usable transfer speed allocated for the move-session.
     */
    public Long getMaxThroughput() {
        return maxThroughput;
    }

    public FileMoveStartRequest withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    @Input("reference-cutover-time")
    @Type("integer")
    @Optional
    public void setReferenceCutoverTime(DateTime referenceCutoverTime) {
        this.referenceCutoverTime = referenceCutoverTime;
    }

    /**
     * Reference cutover-time that identifies last incremental copy time.
     */
    public DateTime getReferenceCutoverTime() {
        return referenceCutoverTime;
    }

    public FileMoveStartRequest withReferenceCutoverTime(DateTime referenceCutoverTime) {
        this.referenceCutoverTime = referenceCutoverTime;
        return this;
    }

    @Input("reference-path")
    @Type("sfod-operation-path")
    @Optional
    public void setReferencePath(String referencePath) {
        // Stored independently of referenceCutoverTime; this class neither requires nor checks
        // that the two are set together.
        this.referencePath = referencePath;
    }

    /**
     * Reference path identifies the files which already have been moved and only deltas from this are going to be transferred.
     */
    public String getReferencePath() {
        return referencePath;
    }

    public FileMoveStartRequest withReferencePath(String referencePath) {
        this.referencePath = referencePath;
        return this;
    }

    @Input("source-paths")
    @Type("sfod-operation-path[]")
    public void setSourcePaths(List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
    }

    /**
     * Name of the file/directory from which files are moved.
     */
    public List<String> getSourcePaths() {
        return sourcePaths;
    }

    public FileMoveStartRequest withSourcePaths(List<String> sourcePaths) {
        this.sourcePaths = sourcePaths;
        return this;
    }

    public FileMoveStartRequest withSourcePaths(String ... sourcePaths) {
        this.sourcePaths = new ArrayList<String>(Arrays.asList(sourcePaths));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FileMoveStartRequest)) return false;

        FileMoveStartRequest that = (FileMoveStartRequest) obj;
        // DateTime fields compare through DateTime.equals, which checks both the instant and the
        // chronology, including the time zone. The same instant expressed in UTC and in another
        // zone therefore makes two requests unequal. The path lists compare element by element in
        // order.
        return new EqualsBuilder()
            .append(cutoverTime, that.cutoverTime)
            .append(destinationPaths, that.destinationPaths)
            .append(maxThroughput, that.maxThroughput)
            .append(referenceCutoverTime, that.referenceCutoverTime)
            .append(referencePath, that.referencePath)
            .append(sourcePaths, that.sourcePaths)
            .isEquals();
    }

    // Appends the same six fields in the same order as equals, so equal requests produce equal
    // hashes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(cutoverTime)
            .append(destinationPaths)
            .append(maxThroughput)
            .append(referenceCutoverTime)
            .append(referencePath)
            .append(sourcePaths)
            .toHashCode();
    }

}
