/*
 * Collects the inputs of the perf-archive-create call: an archive name and start and end times,
 * which carry no @Optional marker, plus an optional case number, comment and list of source node
 * names. The APIRequest generic ties it to PerfArchiveCreateResponse as its reply. Each field has
 * a setter, a getter and a with-method that writes the field and returns this, and source nodes
 * also get a varargs form. equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
 * Create Performance Archive(s)
 */
@Api("perf-archive-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveCreateRequest implements APIRequest<PerfArchiveCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String archive;
    private String caseNumber;
    private String comment;
    /**
     * Both times are Joda DateTime values. Their equality, used below, compares chronology and
     * time zone as well as the instant, so the same moment held in two zones makes two requests
     * unequal.
     */
    private DateTime endTime;
    private List<String> sourceNodes;
    private DateTime startTime;

    /**
     * A unique archive name.
     */
    @Input("archive")
    @Type("string")
    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getArchive() {
        return this.archive;
    }

    public PerfArchiveCreateRequest withArchive(String archive) {
        this.archive = archive;
        return this;
    }

    /**
     * Case number the archives relate to.
     */
    @Input("case-number")
    @Type("string")
    @Optional
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCaseNumber() {
        return this.caseNumber;
    }

    public PerfArchiveCreateRequest withCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
        return this;
    }

    /**
     * Allows for a user to add a description of the issue.
     */
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public PerfArchiveCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Date and time of the latest sample to be copied in the
     * archive, <em>Range:</em> [0..2^31-1]
     */
    @Input("end-time")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setEndTime(DateTime endTime) {
        // The element is declared as an integer bounded to 0..2^31-1 (at most 2147483647), while
        // the field holds a DateTime. This setter stores the value without any check.
        this.endTime = endTime;
    }

    public DateTime getEndTime() {
        return this.endTime;
    }

    public PerfArchiveCreateRequest withEndTime(DateTime endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * A list of node names to archive from.
     */
    @Input("source-nodes")
    @Type("node-name[]")
    @Optional
    public void setSourceNodes(List<String> sourceNodes) {
        // Keeps the caller's list reference, so edits the caller makes afterwards show up in this
        // request, including in its equality and hash.
        this.sourceNodes = sourceNodes;
    }

    public List<String> getSourceNodes() {
        return this.sourceNodes;
    }

    public PerfArchiveCreateRequest withSourceNodes(List<String> sourceNodes) {
        this.sourceNodes = sourceNodes;
        return this;
    }

    public PerfArchiveCreateRequest withSourceNodes(String... sourceNodes) {
        // Copies the varargs array into a new ArrayList, giving a resizable list detached from the
        // array. Calling withSourceNodes() with no names yields an empty list rather than null,
        // and withSourceNodes("n1", "n2") yields [n1, n2].
        this.sourceNodes = new ArrayList<String>(Arrays.asList(sourceNodes));
        return this;
    }

    /**
     * Date and time of the earliest sample to be copied in the
     * archive, <em>Range:</em> [0..2^31-1]
     */
    @Input("start-time")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getStartTime() {
        return this.startTime;
    }

    public PerfArchiveCreateRequest withStartTime(DateTime startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfArchiveCreateRequest)) {
            return false;
        }
        PerfArchiveCreateRequest rhs = (PerfArchiveCreateRequest)obj;
        // List fields compare element by element and in order, so [n1, n2] and [n2, n1] make two
        // requests unequal. Nulls match only nulls.
        return new EqualsBuilder()
                           .append(this.archive, rhs.archive)
                           .append(this.caseNumber, rhs.caseNumber)
                           .append(this.comment, rhs.comment)
                           .append(this.endTime, rhs.endTime)
                           .append(this.sourceNodes, rhs.sourceNodes)
                           .append(this.startTime, rhs.startTime)
                           .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in the same order as equals, so equal requests get equal hashes.
        return new HashCodeBuilder()
                                   .append(this.archive)
                                   .append(this.caseNumber)
                                   .append(this.comment)
                                   .append(this.endTime)
                                   .append(this.sourceNodes)
                                   .append(this.startTime)
                                   .toHashCode();
    }
}
