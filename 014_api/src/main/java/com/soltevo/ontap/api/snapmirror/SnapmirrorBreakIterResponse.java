/*
 * Carries the result of one snapmirror-break-iter call: counts of failed and succeeded breaks,
 * optional lists of SnapmirrorBreakIterInfo entries for each outcome, and a next-tag to pass back
 * as the tag of a following SnapmirrorBreakIterRequest. Each list has two with-methods alongside
 * the usual setter and getter: one stores a given List and the other copies varargs into a new
 * ArrayList. equals and hashCode cover all five fields, and list equality reaches down into
 * SnapmirrorBreakIterInfo.equals.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

/**
 *
 * Result of breaking one or more SnapMirror relationships.
 *
 */

@Api("snapmirror-break-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorBreakIterResponse implements APIResponse<SnapmirrorBreakIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Both lists are null until set, and all five outputs are @Optional, so callers must tell a
    // null list apart from an empty one.
    private List<SnapmirrorBreakIterInfo> failureList;
    private String nextTag;
    // An Integer is enough because both counts are annotated with a range of 0 to 100.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorBreakIterInfo> successList;

    /**
     * List of failed break operations.
     * 
     */
    @Output("failure-list")
    @Type("snapmirror-break-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorBreakIterInfo> failureList) {
        // Keeps the caller's List itself, so later changes to that list are visible through this
        // response.
        this.failureList = failureList;
    }

    public List<SnapmirrorBreakIterInfo> getFailureList() {
        return this.failureList;
    }

    public SnapmirrorBreakIterResponse withFailureList(List<SnapmirrorBreakIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    public SnapmirrorBreakIterResponse withFailureList(SnapmirrorBreakIterInfo... failureList) {
        // Copies the varargs into a new ArrayList, so the result can grow and is detached from the
        // argument array, and a call with no arguments yields an empty list rather than null.
        this.failureList = new ArrayList<SnapmirrorBreakIterInfo>(Arrays.asList(failureList));
        return this;
    }
    /**
     * If present in the output, it indicates that there is more information to be retrieved. If necessary, use this value for the value of <tag> in a subsequent request, to continue where the previous request left off.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SnapmirrorBreakIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of break operations that failed
     * 
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return this.numFailed;
    }

    public SnapmirrorBreakIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * The number of break operations that succeeded
     * 
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    public SnapmirrorBreakIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * List of successful break operations.
     * 
     */
    @Output("success-list")
    @Type("snapmirror-break-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorBreakIterInfo> successList) {
        this.successList = successList;
    }

    public List<SnapmirrorBreakIterInfo> getSuccessList() {
        return this.successList;
    }

    public SnapmirrorBreakIterResponse withSuccessList(List<SnapmirrorBreakIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SnapmirrorBreakIterResponse withSuccessList(SnapmirrorBreakIterInfo... successList) {
        // Copies in the same way as the varargs failure-list method, so zero arguments give an
        // empty list that can still be modified.
        this.successList = new ArrayList<SnapmirrorBreakIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorBreakIterResponse))
            return false;

        SnapmirrorBreakIterResponse that = (SnapmirrorBreakIterResponse) obj;
        // The lists are compared through List.equals, element by element in order, and each
        // element through SnapmirrorBreakIterInfo.equals on error code, message and key. The same
        // entries in a different order therefore make two responses unequal.
        return new EqualsBuilder().append(failureList, that.failureList)
                .append(nextTag, that.nextTag)
                .append(numFailed, that.numFailed)
                .append(numSucceeded, that.numSucceeded)
                .append(successList, that.successList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in order, so list order affects the hash exactly as it
        // affects equals.
        return new HashCodeBuilder().append(failureList)
                .append(nextTag)
                .append(numFailed)
                .append(numSucceeded)
                .append(successList)
                .toHashCode();
    }
}
