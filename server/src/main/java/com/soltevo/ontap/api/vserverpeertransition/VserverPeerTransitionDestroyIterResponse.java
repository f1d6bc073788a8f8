/*
 * Carries the results of a destroy-iter call: optional lists of successful and failed records,
 * counts of each, and a tag for continuing. Each list can be set from an existing List or from
 * varargs, which builds a fresh ArrayList. The generic parameter pairs this type with
 * VserverPeerTransitionDestroyIterRequest, and equality covers all five fields, including list
 * contents in order.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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

@Api("vserver-peer-transition-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_PEER_RELATIONSHIP_IN_USE")
public class VserverPeerTransitionDestroyIterResponse implements APIResponse<VserverPeerTransitionDestroyIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Holds entries whose error code and message describe why each record failed; it can stay null
     * when the request did not ask for a failure list.
     */
    private List<VserverPeerTransitionDestroyIterInfo> failureList;

    /**
     * When present, a caller passes this value as the tag of a following destroy-iter request to
     * process remaining records.
     */
    private String nextTag;

    /**
     * Bounded 0..100, the same ceiling as the request's max-records, so a single batch can report
     * at most 100 failures.
     */
    private Integer numFailed;

    private Integer numSucceeded;

    private List<VserverPeerTransitionDestroyIterInfo> successList;

    @Output("failure-list")
    @Type("vserver-peer-transition-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<VserverPeerTransitionDestroyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<VserverPeerTransitionDestroyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Keeps the caller's List reference as given, so later changes to that list show through this
     * response.
     */
    public VserverPeerTransitionDestroyIterResponse withFailureList(List<VserverPeerTransitionDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Arrays.asList returns a fixed-size view backed by the array, so it is wrapped in a new
     * ArrayList to allow adding or removing later; calling it with no arguments yields an empty
     * list, not null.
     */
    public VserverPeerTransitionDestroyIterResponse withFailureList(VserverPeerTransitionDestroyIterInfo... failureList) {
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
        return nextTag;
    }

    public VserverPeerTransitionDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public VserverPeerTransitionDestroyIterResponse withNumFailed(Integer numFailed) {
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
        return numSucceeded;
    }

    public VserverPeerTransitionDestroyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("vserver-peer-transition-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<VserverPeerTransitionDestroyIterInfo> successList) {
        this.successList = successList;
    }

    public List<VserverPeerTransitionDestroyIterInfo> getSuccessList() {
        return successList;
    }

    public VserverPeerTransitionDestroyIterResponse withSuccessList(List<VserverPeerTransitionDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Same copying as the varargs failure-list overload: entries are placed in a new resizable
     * ArrayList, independent of the argument array.
     */
    public VserverPeerTransitionDestroyIterResponse withSuccessList(VserverPeerTransitionDestroyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    /**
     * List fields compare through List.equals, which checks size and each element in order, so the
     * same entries in a different order make two responses unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionDestroyIterResponse) == false) {
            return false;
        }

        VserverPeerTransitionDestroyIterResponse rhs = ((VserverPeerTransitionDestroyIterResponse)obj);

        return new EqualsBuilder()
            .append(failureList, rhs.failureList)
            .append(nextTag, rhs.nextTag)
            .append(numFailed, rhs.numFailed)
            .append(numSucceeded, rhs.numSucceeded)
            .append(successList, rhs.successList)
            .isEquals();
    }

    /**
     * Mirrors equals field by field, so list order affects the hash as well.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }
}
