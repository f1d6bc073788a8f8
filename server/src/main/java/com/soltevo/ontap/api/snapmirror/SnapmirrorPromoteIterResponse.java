/*
 * Holds the result of a snapmirror-promote-iter call as a mutable bean: two lists of per-item
 * results, their counts and a next tag. The framework or caller fills it through the annotated
 * setters or the chained with-methods, and readers use the getters. Every field starts as null,
 * and none is checked against another: the counts are kept apart from the list sizes. Value
 * equality covers all five fields, so two responses that carry the same data are equal.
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

/**
 * The generic parameter ties this response to SnapmirrorPromoteIterRequest, and the annotations on
 * the class name the API, its families, its status and its single errno.
 */
@Api("snapmirror-promote-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorPromoteIterResponse implements APIResponse<SnapmirrorPromoteIterRequest>, Serializable  {

    private static final long serialVersionUID = 1L;

    // The success and failure lists hold the same element type, and each stays null until it is
    // set, so readers must check for null before they iterate.
    private java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> failureList;
    // Optional on the output, so null means no tag came back.
    private String nextTag;
    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
    // above Integer.MAX_VALUE of 2147483647.
    private Long numFailed;
    private Long numSucceeded;
    private java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> successList;

    @Output("failure-list")
    @Type("snapmirror-promote-iter-info[]")
    @Optional
    public void setFailureList(java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> failureList) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this response.
        this.failureList = failureList;
    }

    public java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> getFailureList() {
        return this.failureList;
    }

    public SnapmirrorPromoteIterResponse withFailureList(java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Builds a new resizable ArrayList from the varargs array, so later changes to the array do
    // not reach the field. Calling it with no arguments stores an empty list, not null.
    public SnapmirrorPromoteIterResponse withFailureList(com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo... failureList) {
        this.failureList = new java.util.ArrayList<>(java.util.Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SnapmirrorPromoteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Same unsigned 32-bit range and Long type as num-succeeded.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public SnapmirrorPromoteIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    public SnapmirrorPromoteIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("snapmirror-promote-iter-info[]")
    @Optional
    public void setSuccessList(java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> successList) {
        this.successList = successList;
    }

    public java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> getSuccessList() {
        return this.successList;
    }

    public SnapmirrorPromoteIterResponse withSuccessList(java.util.List<com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SnapmirrorPromoteIterResponse withSuccessList(com.soltevo.ontap.api.snapmirror.SnapmirrorPromoteIterInfo... successList) {
        // Same copy rule as the varargs failure-list overload: the list is new and resizable.
        this.successList = new java.util.ArrayList<>(java.util.Arrays.asList(successList));
        return this;
    }

    // The instanceof test comes first, so null gives false without a cast. EqualsBuilder compares
    // each field with null-safe equals, and the lists match only when they hold equal elements in
    // the same order.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnapmirrorPromoteIterResponse)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SnapmirrorPromoteIterResponse rhs = (SnapmirrorPromoteIterResponse) obj;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.failureList, rhs.failureList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numFailed, rhs.numFailed)
            .append(this.numSucceeded, rhs.numSucceeded)
            .append(this.successList, rhs.successList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same five fields that equals compares, so equal responses get equal hash
        // codes, as hash-based collections need.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }

}
