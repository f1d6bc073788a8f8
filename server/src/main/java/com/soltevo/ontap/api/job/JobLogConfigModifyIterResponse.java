/*
 * Holds the result of the iterative job-log-config modify call, bound back to
 * JobLogConfigModifyIterRequest through the APIResponse type parameter. It carries counts of
 * succeeded and failed records, optional lists of per-record JobLogConfigModifyIterInfo results
 * and a next-tag string. Every output is marked @Optional and starts as null. Each list field has
 * two with-overloads: one stores the caller's list reference, the other copies varargs into a
 * fresh ArrayList. Equality and hashing cover all five fields.
 */
package com.soltevo.ontap.api.job;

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

@Api("job-log-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})

public class JobLogConfigModifyIterResponse implements APIResponse<JobLogConfigModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stored by reference from setFailureList and from the List overload of withFailureList, so
    // later changes the caller makes to that list are visible here.
    private List<JobLogConfigModifyIterInfo> failureList;

    private String nextTag;

    // Long because its declared maximum 2^32-1 exceeds Integer.MAX_VALUE, while numSucceeded is
    // capped at 100 and fits an Integer.
    private Long numFailed;

    private Integer numSucceeded;

    private List<JobLogConfigModifyIterInfo> successList;

    public @Output("failure-list") @Type("job-log-config-modify-iter-info[]")
            @Optional void setFailureList(List<JobLogConfigModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<JobLogConfigModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    public JobLogConfigModifyIterResponse withFailureList(List<JobLogConfigModifyIterInfo> failureList) {
        setFailureList(failureList);
        return this;
    }

    // Arrays.asList gives a fixed-size view backed by the varargs array; copying it into an
    // ArrayList lets the stored list grow or shrink on its own. Calling withFailureList() with no
    // arguments stores an empty list, not null. An explicitly null array makes Arrays.asList throw
    // NullPointerException.
    public JobLogConfigModifyIterResponse withFailureList(JobLogConfigModifyIterInfo... failureList) {
        setFailureList(new ArrayList<>(Arrays.asList(failureList)));
        return this;
    }

    public @Output("next-tag") @Type("string")
            @Optional void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public JobLogConfigModifyIterResponse withNextTag(String nextTag) {
        setNextTag(nextTag);
        return this;
    }

    public @Output("num-failed") @Type("integer")
            @Optional @Range(min = "0", max = "2^32-1") void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public JobLogConfigModifyIterResponse withNumFailed(Long numFailed) {
        setNumFailed(numFailed);
        return this;
    }

    public @Output("num-succeeded") @Type("integer")
            @Optional @Range(min = "0", max = "100") void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    public JobLogConfigModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        setNumSucceeded(numSucceeded);
        return this;
    }

    public @Output("success-list") @Type("job-log-config-modify-iter-info[]")
            @Optional void setSuccessList(List<JobLogConfigModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobLogConfigModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    public JobLogConfigModifyIterResponse withSuccessList(List<JobLogConfigModifyIterInfo> successList) {
        setSuccessList(successList);
        return this;
    }

    // Same copy as the varargs withFailureList; a call with no arguments stores an empty list.
    public JobLogConfigModifyIterResponse withSuccessList(JobLogConfigModifyIterInfo... successList) {
        setSuccessList(new ArrayList<>(Arrays.asList(successList)));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobLogConfigModifyIterResponse)) {
            return false;
        }
        JobLogConfigModifyIterResponse instance = ((JobLogConfigModifyIterResponse) obj);
        EqualsBuilder builder = new EqualsBuilder();
        // Lists are compared element by element in order, so the same entries in a different order
        // make two responses unequal. A null list equals only another null list, not an empty one.
        builder.append(failureList, instance.failureList);
        builder.append(nextTag, instance.nextTag);
        builder.append(numFailed, instance.numFailed);
        builder.append(numSucceeded, instance.numSucceeded);
        builder.append(successList, instance.successList);
        return builder.isEquals();
    }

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
