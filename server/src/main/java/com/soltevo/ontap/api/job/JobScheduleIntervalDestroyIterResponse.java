/*
 * Holds the output of the job-schedule-interval-destroy-iter call. It has two optional lists of
 * per-record outcomes, two counts and a next-tag string, paired with the request through the
 * generic parameter and matching annotations. Each list can be set from a List, kept by reference,
 * or from varargs, copied into a new ArrayList. Getters return the stored references. equals and
 * hashCode cover all five outputs in the same order.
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

@Api("job-schedule-interval-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobScheduleIntervalDestroyIterResponse
 implements APIResponse<JobScheduleIntervalDestroyIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Null until set; once set through the List setter it is the caller's own list, not a copy.
    private java.util.List<JobScheduleIntervalDestroyIterInfo> failureList;    
    private String nextTag;    
    // The counts are boxed Long so that an absent count (null) differs from 0, and Long holds the
    // declared maximum 2^32-1.
    private Long numFailed;    
    private Long numSucceeded;    
    private java.util.List<JobScheduleIntervalDestroyIterInfo> successList;    
    
    /**
     * Setter for output "failure-list"
     */
    @Output("failure-list")
    @Type("job-schedule-interval-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<JobScheduleIntervalDestroyIterInfo> failureList) {
        // Stores the reference directly, so later additions to the caller's list appear in this
        // response too.
        this.failureList = failureList;
    }
    /**
     * Getter for output "failure-list"
     */
    public java.util.List<JobScheduleIntervalDestroyIterInfo> getFailureList() {
        // Returns the stored list itself, so a caller that changes it also changes this response.
        return this.failureList;
    }
    /**
     * Fluid setter for output "failure-list"
     */
    public JobScheduleIntervalDestroyIterResponse withFailureList(List<JobScheduleIntervalDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    /**
     * Fluid setter for output "failure-list"
     */
    public JobScheduleIntervalDestroyIterResponse withFailureList(JobScheduleIntervalDestroyIterInfo... failureList) {
        // Copies the varargs into a new ArrayList, so the stored list is mutable and detached from
        // the argument array. Calling with no arguments stores an empty list, not null.
        this.failureList = new ArrayList<JobScheduleIntervalDestroyIterInfo>(Arrays.asList(failureList));
        return this;
    }
    
    /**
     * Setter for output "next-tag"
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    /**
     * Getter for output "next-tag"
     */
    public String getNextTag() {
        return this.nextTag;
    }
    /**
     * Fluid setter for output "next-tag"
     */
    public JobScheduleIntervalDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Setter for output "num-failed"
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        // Stores the value without checking the declared range of 0 to 2^32-1.
        this.numFailed = numFailed;
    }
    /**
     * Getter for output "num-failed"
     */
    public Long getNumFailed() {
        return this.numFailed;
    }
    /**
     * Fluid setter for output "num-failed"
     */
    public JobScheduleIntervalDestroyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    
    /**
     * Setter for output "num-succeeded"
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    /**
     * Getter for output "num-succeeded"
     */
    public Long getNumSucceeded() {
        return this.numSucceeded;
    }
    /**
     * Fluid setter for output "num-succeeded"
     */
    public JobScheduleIntervalDestroyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    
    /**
     * Setter for output "success-list"
     */
    @Output("success-list")
    @Type("job-schedule-interval-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<JobScheduleIntervalDestroyIterInfo> successList) {
        // Same reference semantics as the failure-list setter: no copy is made.
        this.successList = successList;
    }
    /**
     * Getter for output "success-list"
     */
    public java.util.List<JobScheduleIntervalDestroyIterInfo> getSuccessList() {
        return this.successList;
    }
    /**
     * Fluid setter for output "success-list"
     */
    public JobScheduleIntervalDestroyIterResponse withSuccessList(List<JobScheduleIntervalDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    /**
     * Fluid setter for output "success-list"
     */
    public JobScheduleIntervalDestroyIterResponse withSuccessList(JobScheduleIntervalDestroyIterInfo... successList) {
        // Same copying as the failure-list varargs method: for example, withSuccessList(a, b)
        // stores a new two-element ArrayList holding a then b.
        this.successList = new ArrayList<JobScheduleIntervalDestroyIterInfo>(Arrays.asList(successList));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobScheduleIntervalDestroyIterResponse)) {
            return false;
        }
        JobScheduleIntervalDestroyIterResponse that = ((JobScheduleIntervalDestroyIterResponse) obj);
        // Lists compare through List.equals, so the same elements in a different order make two
        // responses unequal.
        return new EqualsBuilder().append(failureList, that.failureList).append(nextTag, that.nextTag).append(numFailed, that.numFailed).append(numSucceeded, that.numSucceeded).append(successList, that.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields in the same order as equals, so list order also changes the
        // hash.
        return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded).append(successList).toHashCode();
    }
}
