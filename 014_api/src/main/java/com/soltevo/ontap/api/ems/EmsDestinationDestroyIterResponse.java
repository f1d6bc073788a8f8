/*
 * Holds the result of ems-destination-destroy-iter: counts of succeeded and failed records,
 * optional lists of per-record EmsDestinationDestroyIterInfo entries for each outcome, and a
 * next-tag string. The setters, getters and chaining with- methods follow the same pattern as the
 * request. The two list properties also have varargs with- overloads that copy their arguments
 * into a new ArrayList. The Range annotations on the counts match the request's bounds:
 * num-succeeded goes up to 100 like max-records, and num-failed goes up to 2^32-1 like
 * max-failure-count. equals and hashCode cover all five fields.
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
 * @see EmsDestinationDestroyIterRequest
 */
@Api("ems-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationDestroyIterResponse implements APIResponse<EmsDestinationDestroyIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when unset, which is distinct from an empty list.
     */
    private List<EmsDestinationDestroyIterInfo> failureList;
    private String nextTag;
    /**
     * Long because the range reaches 2^32-1, which does not fit in an Integer; numSucceeded stays
     * Integer because its range ends at 100.
     */
    private Long numFailed;
    private Integer numSucceeded;
    private List<EmsDestinationDestroyIterInfo> successList;

    /**
     * The list of failures, if any
     * @param failureList
     */
    @Output("failure-list")
    @Type("ems-destination-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<EmsDestinationDestroyIterInfo> failureList) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // through getFailureList.
        this.failureList = failureList;
    }

    public List<EmsDestinationDestroyIterInfo> getFailureList() {
        return failureList;
    }

    public EmsDestinationDestroyIterResponse withFailureList(List<EmsDestinationDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Copies into a new ArrayList, so the stored list can grow, unlike the fixed-size
     * Arrays.asList view. For example, withFailureList(a, b) stores [a, b], and a call with no
     * arguments stores an empty list rather than null.
     */
    public EmsDestinationDestroyIterResponse withFailureList(EmsDestinationDestroyIterInfo... failureList) {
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

    public EmsDestinationDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records that could not be deleted
     * @param numFailed
     */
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

    public EmsDestinationDestroyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * The number of records that were deleted
     * @param numSucceeded
     */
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

    public EmsDestinationDestroyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * The list of successes, if any
     * @param successList
     */
    @Output("success-list")
    @Type("ems-destination-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsDestinationDestroyIterInfo> successList) {
        this.successList = successList;
    }

    public List<EmsDestinationDestroyIterInfo> getSuccessList() {
        return successList;
    }

    public EmsDestinationDestroyIterResponse withSuccessList(List<EmsDestinationDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public EmsDestinationDestroyIterResponse withSuccessList(EmsDestinationDestroyIterInfo... successList) {
        // Uses the same copy as the failure-list overload: the list can grow, and an empty
        // argument list gives an empty list.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsDestinationDestroyIterResponse)) {
            return false;
        }
        EmsDestinationDestroyIterResponse that = (EmsDestinationDestroyIterResponse) obj;
        // Lists are compared with List.equals, which is element by element and order-sensitive, so
        // [a, b] and [b, a] make two responses unequal.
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
        // Uses the same five fields as equals, so responses that are equal share a hash code.
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }
}
