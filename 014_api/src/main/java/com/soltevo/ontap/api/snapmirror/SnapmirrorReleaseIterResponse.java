/*
 * Holds the result of a snapmirror-release-iter call as a mutable bean: two lists of entries, one
 * for successes and one for failures, a count for each, and a continuation tag. The class
 * annotations name the API, its families and its error code. The annotations on each setter bind
 * that setter to one output element and its declared type. This lets a reply be filled in through
 * the setters. The with* methods set the same fields and return this for chaining. Equality and
 * hashing cover all five fields.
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

@Api("snapmirror-release-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorReleaseIterResponse implements
        APIResponse<SnapmirrorReleaseIterRequest>, Serializable {

    // Fixed so that serialized instances stay readable across rebuilds while the field set is
    // unchanged.
    private static final long serialVersionUID = 1L;

    // All five fields stay null until set, and every setter is marked optional, so callers must
    // treat null as a normal value for each of them.
    private List<SnapmirrorReleaseIterInfo> failureList;
    private String nextTag;
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorReleaseIterInfo> successList;

    /**
     * <p>Corresponds to the &lt;failure-list&gt; element.</p>
     * @param failureList <p>Associated with type List<SnapmirrorReleaseIterInfo>, optional on the request + response.</p>
     */
    @Output("failure-list")
    @Type("snapmirror-release-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorReleaseIterInfo> failureList) {
        // Stores the caller's list itself, not a copy. Later changes to that list show through
        // getFailureList and change this response's hash code.
        this.failureList = failureList;
    }
    /**
     * @see #setFailureList(List<SnapmirrorReleaseIterInfo>)
     */
    public List<SnapmirrorReleaseIterInfo> getFailureList() {
        return failureList;
    }
    /**
     * @see #setFailureList(List<SnapmirrorReleaseIterInfo>)
     */
    public SnapmirrorReleaseIterResponse withFailureList(List<SnapmirrorReleaseIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    /**
     * @see #setFailureList(List<SnapmirrorReleaseIterInfo>)
     */
    public SnapmirrorReleaseIterResponse withFailureList(SnapmirrorReleaseIterInfo... failureList) {
        // The array is copied into a new ArrayList because Arrays.asList alone gives a fixed-size
        // view of the array. Calling this with no arguments yields an empty list, not null.
        // Passing a null array throws NullPointerException.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * <p>Corresponds to the &lt;next-tag&gt; element.</p>
     * @param nextTag <p>Associated with type String, optional on the request + response.</p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as given, with no check. A null tag and an absent element both leave this field
        // null.
        this.nextTag = nextTag;
    }
    /**
     * @see #setNextTag(String)
     */
    public String getNextTag() {
        return nextTag;
    }
    /**
     * @see #setNextTag(String)
     */
    public SnapmirrorReleaseIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;num-failed&gt; element.</p>
     * @param numFailed <p>Associated with type Integer, optional on the request + response.</p>
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        // @Range declares 0 to 100 for this count, but the setter stores any Integer, including
        // null or values outside that range.
        this.numFailed = numFailed;
    }
    /**
     * @see #setNumFailed(Integer)
     */
    public Integer getNumFailed() {
        return numFailed;
    }
    /**
     * @see #setNumFailed(Integer)
     */
    public SnapmirrorReleaseIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;num-succeeded&gt; element.</p>
     * @param numSucceeded <p>Associated with type Integer, optional on the request + response.</p>
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        // The same declared range of 0 to 100 applies here, and the value is likewise stored
        // unchecked.
        this.numSucceeded = numSucceeded;
    }
    /**
     * @see #setNumSucceeded(Integer)
     */
    public Integer getNumSucceeded() {
        return numSucceeded;
    }
    /**
     * @see #setNumSucceeded(Integer)
     */
    public SnapmirrorReleaseIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;success-list&gt; element.</p>
     * @param successList <p>Associated with type List<SnapmirrorReleaseIterInfo>, optional on the request + response.</p>
     */
    @Output("success-list")
    @Type("snapmirror-release-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorReleaseIterInfo> successList) {
        // Like the failure list, this keeps the caller's reference, so edits made by the caller
        // after the call are visible here.
        this.successList = successList;
    }
    /**
     * @see #setSuccessList(List<SnapmirrorReleaseIterInfo>)
     */
    public List<SnapmirrorReleaseIterInfo> getSuccessList() {
        return successList;
    }
    /**
     * @see #setSuccessList(List<SnapmirrorReleaseIterInfo>)
     */
    public SnapmirrorReleaseIterResponse withSuccessList(List<SnapmirrorReleaseIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    /**
     * @see #setSuccessList(List<SnapmirrorReleaseIterInfo>)
     */
    public SnapmirrorReleaseIterResponse withSuccessList(SnapmirrorReleaseIterInfo... successList) {
        // Copies into a resizable list, like the failure-list varargs form; with no arguments the
        // result is an empty list.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // Two responses are equal only when all five fields match. The lists are compared with
    // List.equals, so the same entries in a different order are not equal, and a null list equals
    // only null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(obj instanceof SnapmirrorReleaseIterResponse)) {
            return false;
        }
        SnapmirrorReleaseIterResponse that = (SnapmirrorReleaseIterResponse) obj;
        return new EqualsBuilder()
                       .append(this.failureList, that.failureList)
                       .append(this.nextTag, that.nextTag)
                       .append(this.numFailed, that.numFailed)
                       .append(this.numSucceeded, that.numSucceeded)
                       .append(this.successList, that.successList)
                       .isEquals();
    }

    // Hashes the same five fields, in the same order, that equals compares, so equal responses
    // always give equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.failureList)
                       .append(this.nextTag)
                       .append(this.numFailed)
                       .append(this.numSucceeded)
                       .append(this.successList)
                       .toHashCode();
    }
}
