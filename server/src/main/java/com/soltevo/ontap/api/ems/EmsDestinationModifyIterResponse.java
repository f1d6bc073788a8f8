/*
 * Holds the outputs of the ems-destination-modify-iter call: counts of records that succeeded and
 * failed, optional lists of per-record results for each outcome, and a string next-tag. Setters
 * carry Output annotations with each wire name, type and range. Getters return the stored values,
 * and with-methods set a field and return this for chaining. Each of the two list fields has a
 * List overload that stores the given list and a varargs overload that copies its arguments into a
 * new ArrayList. Equality and hashing cover all five fields.
 */
package com.soltevo.ontap.api.ems;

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
 * Carries the same call annotations as the request, and the APIResponse type parameter points back
 * to EmsDestinationModifyIterRequest.
 */
@Api("ems-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationModifyIterResponse implements APIResponse<EmsDestinationModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both lists are optional outputs and stay null when absent, and for equals a null list
     * differs from an empty one.
     */
    private List<EmsDestinationModifyIterInfo> failureList;
    private String nextTag;
    /**
     * Both counts have a declared range that starts at 0, while the request's limits start at 1.
     */
    private Long numFailed;
    private Long numSucceeded;
    private List<EmsDestinationModifyIterInfo> successList;

    @Output("failure-list")
    @Type("ems-destination-modify-iter-info[]")
    @Optional
    public void setFailureList(List<EmsDestinationModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<EmsDestinationModifyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this response.
     */
    public EmsDestinationModifyIterResponse withFailureList(List<EmsDestinationModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList through Arrays.asList, so the stored list can
     * grow and no longer depends on the array. Called with no arguments it stores an empty list; a
     * null array throws NullPointerException.
     */
    public EmsDestinationModifyIterResponse withFailureList(EmsDestinationModifyIterInfo... failureList) {
        this.failureList = new ArrayList<EmsDestinationModifyIterInfo>(Arrays.asList(failureList));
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

    public EmsDestinationModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public EmsDestinationModifyIterResponse withNumFailed(Long numFailed) {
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
        return numSucceeded;
    }

    public EmsDestinationModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("ems-destination-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsDestinationModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<EmsDestinationModifyIterInfo> getSuccessList() {
        return successList;
    }

    public EmsDestinationModifyIterResponse withSuccessList(List<EmsDestinationModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Builds the list the same way as the varargs withFailureList.
     */
    public EmsDestinationModifyIterResponse withSuccessList(EmsDestinationModifyIterInfo... successList) {
        this.successList = new ArrayList<EmsDestinationModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    /**
     * EqualsBuilder compares the lists with List.equals, so element order and element equality
     * both matter: [a, b] and [b, a] are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsDestinationModifyIterResponse)) {
            return false;
        }
        EmsDestinationModifyIterResponse rhs = ((EmsDestinationModifyIterResponse) obj);
        return new EqualsBuilder().append(this.failureList, rhs.failureList).append(this.nextTag, rhs.nextTag).
                append(this.numFailed, rhs.numFailed).append(this.numSucceeded, rhs.numSucceeded).
                append(this.successList, rhs.successList).
                isEquals();
    }

    /**
     * Uses the same five fields in the same order as equals, so equal responses hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).
                append(this.numFailed).append(this.numSucceeded).append(this.successList).
                toHashCode();
    }

}
