/*
 * Carries the results of a snapmirror-modify-iter call: optional lists of SnapmirrorModifyIterInfo
 * entries under failure-list and success-list, counts of failed and succeeded entries, and a
 * next-tag string. Each list can be set from a List, which is stored by reference, or from
 * varargs, which are copied into a new ArrayList. The counts are separate fields and are neither
 * derived from nor checked against the list sizes. equals and hashCode cover all five fields.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Errno({ "EINTERNALERROR" })
@Api("snapmirror-modify-iter")
@Status(StatusEnum.PUBLIC)
@Family({ "ontap-cluster", "ontap-vserver" })
public class SnapmirrorModifyIterResponse implements APIResponse<SnapmirrorModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // null and an empty list are different values here, and equals treats them as unequal.
    private java.util.List<SnapmirrorModifyIterInfo> failureList;

    @Output("failure-list")
    @Type("snapmirror-modify-iter-info[]")
    @Optional
    public void setFailureList(java.util.List<SnapmirrorModifyIterInfo> failureList) {
        // Stores the caller's list itself, and the getter returns that same object, so changes
        // made through either side are visible on both.
        this.failureList = failureList;
    }

    public java.util.List<SnapmirrorModifyIterInfo> getFailureList() {
        return failureList;
    }

    public SnapmirrorModifyIterResponse withFailureList(java.util.List<SnapmirrorModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the array into a new ArrayList because Arrays.asList alone gives a fixed-size view
    // backed by the array; the copy can grow and is detached from it. A call with no arguments
    // yields an empty list, not null.
    public SnapmirrorModifyIterResponse withFailureList(SnapmirrorModifyIterInfo... failureList) {
        this.failureList = new java.util.ArrayList<SnapmirrorModifyIterInfo>(java.util.Arrays.asList(failureList));
        return this;
    }

    private java.lang.String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(java.lang.String nextTag) {
        this.nextTag = nextTag;
    }

    public java.lang.String getNextTag() {
        return nextTag;
    }

    public SnapmirrorModifyIterResponse withNextTag(java.lang.String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Long for the 2^32-1 bound. It is kept apart from failureList's size, so numFailed 3 together
    // with a null failureList is accepted.
    private java.lang.Long numFailed;

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(java.lang.Long numFailed) {
        this.numFailed = numFailed;
    }

    public java.lang.Long getNumFailed() {
        return numFailed;
    }

    public SnapmirrorModifyIterResponse withNumFailed(java.lang.Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    // Long for the 2^32-1 bound, and like numFailed it is not tied to the size of successList.
    private java.lang.Long numSucceeded;

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(java.lang.Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public java.lang.Long getNumSucceeded() {
        return numSucceeded;
    }

    public SnapmirrorModifyIterResponse withNumSucceeded(java.lang.Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    private java.util.List<SnapmirrorModifyIterInfo> successList;

    @Output("success-list")
    @Type("snapmirror-modify-iter-info[]")
    @Optional
    public void setSuccessList(java.util.List<SnapmirrorModifyIterInfo> successList) {
        this.successList = successList;
    }

    public java.util.List<SnapmirrorModifyIterInfo> getSuccessList() {
        return successList;
    }

    public SnapmirrorModifyIterResponse withSuccessList(java.util.List<SnapmirrorModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Copies the varargs the same way as the failure-list form, so the stored list is a growable
    // ArrayList detached from the array.
    public SnapmirrorModifyIterResponse withSuccessList(SnapmirrorModifyIterInfo... successList) {
        this.successList = new java.util.ArrayList<SnapmirrorModifyIterInfo>(java.util.Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorModifyIterResponse)) {
            return false;
        }
        SnapmirrorModifyIterResponse that = (SnapmirrorModifyIterResponse) obj;

        // Lists compare with List.equals element by element in order, so the same entries in a
        // different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    @Override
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
