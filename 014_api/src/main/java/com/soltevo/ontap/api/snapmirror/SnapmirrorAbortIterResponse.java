/*
 * Holds the output of the snapmirror-abort-iter call: two lists of SnapmirrorAbortIterInfo for
 * succeeded and failed records, their two counts and a next-tag string. All five outputs are
 * nullable and marked optional. Each output is written through a void setter or a chaining
 * with-method and read through a getter, and the annotations name the wire element each setter
 * fills. The two list outputs also have varargs with-methods that copy their arguments into a
 * fresh list. equals and hashCode cover all five fields.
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

@Api("snapmirror-abort-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorAbortIterResponse implements APIResponse<SnapmirrorAbortIterRequest>,Serializable {
    private static final long serialVersionUID = 1L;

    // The list setter and the list with-method keep the caller's list reference, so adding to that
    // list afterwards changes this response.
    private List<SnapmirrorAbortIterInfo> failureList;
    private String nextTag;
    // Nothing here keeps numFailed equal to the size of failureList, because the counts and the
    // lists are set independently.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorAbortIterInfo> successList;

    @Output("failure-list")
    @Type("snapmirror-abort-iter-info[]")
    @Optional
    public void setFailureList (List<SnapmirrorAbortIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SnapmirrorAbortIterInfo> getFailureList() {
        return failureList;
    }

    public SnapmirrorAbortIterResponse withFailureList(List<SnapmirrorAbortIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Arrays.asList alone would give a fixed-size view backed by the array; copying it into an
    // ArrayList gives a growable list detached from the caller's array, and a call with no
    // arguments yields an empty list rather than null.
    public SnapmirrorAbortIterResponse withFailureList(SnapmirrorAbortIterInfo... failureList) { this.failureList = new ArrayList<SnapmirrorAbortIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag (String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SnapmirrorAbortIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0",max="100")
    public void setNumFailed (Integer numFailed) {
        // The declared 0 to 100 range is not enforced by this assignment.
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public SnapmirrorAbortIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0",max="100")
    public void setNumSucceeded (Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public SnapmirrorAbortIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("snapmirror-abort-iter-info[]")
    @Optional
    public void setSuccessList (List<SnapmirrorAbortIterInfo> successList) {
        this.successList = successList;
    }

    public List<SnapmirrorAbortIterInfo> getSuccessList() {
        return successList;
    }

    public SnapmirrorAbortIterResponse withSuccessList(List<SnapmirrorAbortIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Copies the arguments in the same way as withFailureList(SnapmirrorAbortIterInfo...), but for
    // the success list.
    public SnapmirrorAbortIterResponse withSuccessList(SnapmirrorAbortIterInfo... successList) { this.successList = new ArrayList<SnapmirrorAbortIterInfo>(Arrays.asList(successList));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorAbortIterResponse))
            return false;
        SnapmirrorAbortIterResponse rhs = (SnapmirrorAbortIterResponse) obj;
        // Lists compare with List.equals, which depends on order, so the same infos in a different
        // order make two responses unequal.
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
        // Hashes the same five fields as equals, and list hashes depend on element order just as
        // the comparison does.
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
    }
}
