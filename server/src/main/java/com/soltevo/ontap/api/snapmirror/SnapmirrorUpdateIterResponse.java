/*
 * Holds the reply of the batch update call: separate success and failure lists of per-relationship
 * results, a count for each, and a next tag. It is typed against SnapmirrorUpdateIterRequest and
 * shares its Api name and annotations. A list can be set from a List, which is stored by
 * reference, or from varargs, which are copied into a new ArrayList. The other fields have the
 * usual setter, getter and with-method, and equals and hashCode cover all five fields.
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

@Api("snapmirror-update-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorUpdateIterResponse implements APIResponse<SnapmirrorUpdateIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // May be null when the element is absent; nothing here derives numFailed from this list's
    // size, so the two are set independently.
    private List<SnapmirrorUpdateIterInfo> failureList;

    private String nextTag;

    private Integer numFailed;

    private Integer numSucceeded;

    private List<SnapmirrorUpdateIterInfo> successList;

    @Output("failure-list")
    @Type("snapmirror-update-iter-info[]")
    @Optional
    public void setFailureList(List<SnapmirrorUpdateIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SnapmirrorUpdateIterInfo> getFailureList() {
        return this.failureList;
    }

    // Stores the caller's list itself, so later changes to that list show through this object; a
    // plain null argument selects this overload rather than the varargs one.
    public SnapmirrorUpdateIterResponse withFailureList(List<SnapmirrorUpdateIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies into a new ArrayList, so the stored list can grow and is detached from the varargs
    // array. With no arguments it stores an empty list, and an explicit null array throws
    // NullPointerException; withFailureList(a, b) stores the two-element list [a, b].
    public SnapmirrorUpdateIterResponse withFailureList(SnapmirrorUpdateIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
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

    public SnapmirrorUpdateIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Integer is enough, because the declared range ends at 100.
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

    public SnapmirrorUpdateIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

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

    public SnapmirrorUpdateIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("snapmirror-update-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapmirrorUpdateIterInfo> successList) {
        this.successList = successList;
    }

    public List<SnapmirrorUpdateIterInfo> getSuccessList() {
        return this.successList;
    }

    public SnapmirrorUpdateIterResponse withSuccessList(List<SnapmirrorUpdateIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Uses the same copying rule as the varargs failure-list method.
    public SnapmirrorUpdateIterResponse withSuccessList(SnapmirrorUpdateIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorUpdateIterResponse)) {
            return false;
        }
        SnapmirrorUpdateIterResponse rhs = (SnapmirrorUpdateIterResponse) obj;
        // List fields are compared with List.equals, so order counts: [a, b] and [b, a] differ,
        // and a null list differs from an empty one.
        return new EqualsBuilder()
                .append(this.failureList, rhs.failureList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numFailed, rhs.numFailed)
                .append(this.numSucceeded, rhs.numSucceeded)
                .append(this.successList, rhs.successList)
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
