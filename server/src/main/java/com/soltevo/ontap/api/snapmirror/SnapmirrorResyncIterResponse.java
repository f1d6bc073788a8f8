/*
 * Carries the results of one snapmirror-resync-iter call and is paired, as an APIResponse, with
 * SnapmirrorResyncIterRequest. It holds two lists of SnapmirrorResyncIterInfo entries for failures
 * and successes, a count for each, and a next tag. Fields follow the same setter, getter and
 * with-method pattern as the request, and each list also has a varargs with-method. equals and
 * hashCode cover all five fields.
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

@Api("snapmirror-resync-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResyncIterResponse implements APIResponse<SnapmirrorResyncIterRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    // Both lists are optional outputs and stay null when never set, which is distinct from an
    // empty list, so a reader must handle null.
    private List<SnapmirrorResyncIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<SnapmirrorResyncIterInfo> successList;

    @Output("failure-list") @Type("snapmirror-resync-iter-info[]") @Optional
    public void setFailureList(List<SnapmirrorResyncIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SnapmirrorResyncIterInfo> getFailureList() { return failureList; }

    // Stores the caller's list itself, not a copy, so later changes to that list are seen through
    // getFailureList.
    public SnapmirrorResyncIterResponse withFailureList(List<SnapmirrorResyncIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can be resized and is detached
    // from the argument array. Calling it with no arguments yields an empty list rather than null.
    public SnapmirrorResyncIterResponse withFailureList(SnapmirrorResyncIterInfo... failureList) {
        this.failureList = new ArrayList<SnapmirrorResyncIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag") @Type("string") @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() { return nextTag; }

    public SnapmirrorResyncIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Both counts are Long, so the declared top value 4294967295 fits. As in the request, the
    // setter does not check the range.
    @Output("num-failed") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() { return numFailed; }

    public SnapmirrorResyncIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() { return numSucceeded; }

    public SnapmirrorResyncIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list") @Type("snapmirror-resync-iter-info[]") @Optional
    public void setSuccessList(List<SnapmirrorResyncIterInfo> successList) {
        this.successList = successList;
    }

    public List<SnapmirrorResyncIterInfo> getSuccessList() { return successList; }

    public SnapmirrorResyncIterResponse withSuccessList(List<SnapmirrorResyncIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SnapmirrorResyncIterResponse withSuccessList(SnapmirrorResyncIterInfo... successList) {
        this.successList = new ArrayList<SnapmirrorResyncIterInfo>(Arrays.asList(successList));
        return this;
    }


    // Lists are compared with List.equals, which depends on order. Two responses whose failure
    // lists hold the same entries in a different order are therefore not equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SnapmirrorResyncIterResponse)) return false;
        SnapmirrorResyncIterResponse that = (SnapmirrorResyncIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.failureList, that.failureList);
        builder.append(this.nextTag, that.nextTag);
        builder.append(this.numFailed, that.numFailed);
        builder.append(this.numSucceeded, that.numSucceeded);
        builder.append(this.successList, that.successList);
        return builder.isEquals();
    }

    // Uses the same five fields as equals, which keeps hash codes consistent with it.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(failureList);
        builder.append(nextTag);
        builder.append(numFailed);
        builder.append(numSucceeded);
        builder.append(successList);
        return builder.toHashCode();
    }

}
