/*
 * Carries the outcome of one snapmirror-promote-iter call: SnapmirrorPromoteIterInfo records split
 * into a success list and a failure list, a count for each, and a tag for resuming the iteration.
 * Every property follows the same pattern. An annotated setter names the wire element and its
 * type, a plain getter reads it back, and a with-method sets the field and returns this so values
 * can be chained in one expression. All fields start null. equals and hashCode are built from the
 * same five fields, so equal responses hash alike.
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

@Api(value = "snapmirror-promote-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class SnapmirrorPromoteIterResponse implements APIResponse<SnapmirrorPromoteIterRequest>, Serializable {

    // An explicit serial version, so deserialization does not depend on a UID computed from the
    // class shape.
    private static final long serialVersionUID = 1L;

    // The two lists and the two counts are stored separately; nothing here keeps numFailed equal
    // to failureList.size() or numSucceeded equal to successList.size().
    private List<SnapmirrorPromoteIterInfo> failureList;
    private String nextTag;
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorPromoteIterInfo> successList;

    /**
     * Error-list of SnapMirror relationships that failed promotion.
     * 
     */
    @Output(value = "failure-list")
	@Type(value = "snapmirror-promote-iter-info[]")
    @Optional
	public void setFailureList(List<SnapmirrorPromoteIterInfo> failureList) {
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // show up in this response.
        this.failureList = failureList;
    }
    public List<SnapmirrorPromoteIterInfo> getFailureList() {
        return this.failureList;
    }
	
    // Same reference semantics as the setter, but returns this so it can be chained.
    public SnapmirrorPromoteIterResponse withFailureList(List<SnapmirrorPromoteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    // Copies the varargs array into a new ArrayList, so the stored list is resizable and detached
    // from the array. Calling it with no arguments stores an empty list rather than null.
    public SnapmirrorPromoteIterResponse withFailureList(SnapmirrorPromoteIterInfo... failureList) {
        this.failureList = new ArrayList<SnapmirrorPromoteIterInfo> (Arrays.asList(failureList));
        return this;
    }

    /**
     * Tag for the next cycle of the iterator.
     * 
     */
    @Output(value = "next-tag")
	@Type(value = "string")
    @Optional
	public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }

    // Returns this for chaining. A null here leaves the response without a tag, exactly as if the
    // field had never been set.
    public SnapmirrorPromoteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of failure records returned.
     * 
     */
    @Output(value = "num-failed")
	@Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
	public void setNumFailed(Integer numFailed) {
        // The 0 to 100 range lives only in the annotation; this setter stores any Integer
        // unchanged, including null, negatives or 250.
        this.numFailed = numFailed;
    }
    public Integer getNumFailed() {
        return this.numFailed;
    }

    public SnapmirrorPromoteIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of successfully promoted SnapMirror relationships in
     * the iteration.
     * 
     */
    @Output(value = "num-succeeded")
	@Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
	public void setNumSucceeded(Integer numSucceeded) {
        // Same as numFailed: the 0 to 100 bound is declared, not checked here.
        this.numSucceeded = numSucceeded;
    }
    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    public SnapmirrorPromoteIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Success-list of SnapMirror relationships that were promoted
     * successfully.
     * 
     */
    @Output(value = "success-list")
	@Type(value = "snapmirror-promote-iter-info[]")
    @Optional
	public void setSuccessList(List<SnapmirrorPromoteIterInfo> successList) {
        this.successList = successList;
    }
    public List<SnapmirrorPromoteIterInfo> getSuccessList() {
        return this.successList;
    }
	
    public SnapmirrorPromoteIterResponse withSuccessList(List<SnapmirrorPromoteIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    public SnapmirrorPromoteIterResponse withSuccessList(SnapmirrorPromoteIterInfo... successList) {
        // Same copy behaviour as the failure-list varargs overload: a fresh, resizable list that
        // is independent of the argument array.
        this.successList = new ArrayList<SnapmirrorPromoteIterInfo> (Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; an instance of a subclass
        // can still pass this test.
        if (!(obj instanceof SnapmirrorPromoteIterResponse)) {
            return false;
        }
        SnapmirrorPromoteIterResponse rhs = ((SnapmirrorPromoteIterResponse) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two lists
        // match only with equal elements in the same order.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.failureList, rhs.failureList);
        equalsBuilder.append(this.nextTag, rhs.nextTag);
        equalsBuilder.append(this.numFailed, rhs.numFailed);
        equalsBuilder.append(this.numSucceeded, rhs.numSucceeded);
        equalsBuilder.append(this.successList, rhs.successList);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, which keeps hash codes consistent
        // with equality.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.failureList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numFailed);
        hashCodeBuilder.append(this.numSucceeded);
        hashCodeBuilder.append(this.successList);
        return hashCodeBuilder.toHashCode();
    }

}
