/*
 * Carries the outputs of the job-schedule-cron-destroy-iter call, all declared @Optional: two
 * lists of JobScheduleCronDestroyIterInfo records under failure-list and success-list, the counts
 * num-failed and num-succeeded, and a next-tag string. Each field has a setter carrying the
 * @Output metadata, a getter and a chaining with-method, and each list also has a varargs form
 * copied into a new ArrayList. Nothing in the class ties the counts to the list sizes; they are
 * set independently and can disagree.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the job-schedule-cron-destroy-iter API.
 */
@Api("job-schedule-cron-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})

public class JobScheduleCronDestroyIterResponse implements APIResponse<JobScheduleCronDestroyIterRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /** Attributes of Type job-schedule-cron-destroy-iter-info[] */
    private java.util.List<JobScheduleCronDestroyIterInfo> failureList;
    // Stores the list as passed, so the caller's list is shared with this response.
    @Output("failure-list")
    @Type("job-schedule-cron-destroy-iter-info[]")
    @Optional
    public void setFailureList(java.util.List<JobScheduleCronDestroyIterInfo> failureList) {
        this.failureList = failureList;
    }
    // Returns null when the list was never set, which equals treats as different from an empty
    // list.
    public java.util.List<JobScheduleCronDestroyIterInfo> getFailureList() {
        return this.failureList;
    }
    public JobScheduleCronDestroyIterResponse withFailureList(java.util.List<JobScheduleCronDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }
    // Copies the arguments into a new mutable ArrayList; no arguments give an empty list, and a
    // null array throws NullPointerException.
    public JobScheduleCronDestroyIterResponse withFailureList(JobScheduleCronDestroyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }
    
    /** Attributes of Type string */
    private java.lang.String nextTag;
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(java.lang.String nextTag) {
        this.nextTag = nextTag;
    }
    public java.lang.String getNextTag() {
        return this.nextTag;
    }
    public JobScheduleCronDestroyIterResponse withNextTag(java.lang.String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /** Attributes of Type integer */
    private java.lang.Integer numFailed;
    // The range 0 to 200 fits in an Integer, while num-succeeded below is a Long for its 2^32-1
    // bound, so the two counts have different Java types and arithmetic combining them widens to
    // long.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="200")
    public void setNumFailed(java.lang.Integer numFailed) {
        this.numFailed = numFailed;
    }
    public java.lang.Integer getNumFailed() {
        return this.numFailed;
    }
    public JobScheduleCronDestroyIterResponse withNumFailed(java.lang.Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    
    /** Attributes of Type integer */
    private java.lang.Long numSucceeded;
    // The bound 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE, which the Long field holds; neither
    // count setter checks its range.
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(java.lang.Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public java.lang.Long getNumSucceeded() {
        return this.numSucceeded;
    }
    public JobScheduleCronDestroyIterResponse withNumSucceeded(java.lang.Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    
    /** Attributes of Type job-schedule-cron-destroy-iter-info[] */
    private java.util.List<JobScheduleCronDestroyIterInfo> successList;
    @Output("success-list")
    @Type("job-schedule-cron-destroy-iter-info[]")
    @Optional
    public void setSuccessList(java.util.List<JobScheduleCronDestroyIterInfo> successList) {
        this.successList = successList;
    }
    public java.util.List<JobScheduleCronDestroyIterInfo> getSuccessList() {
        return this.successList;
    }
    public JobScheduleCronDestroyIterResponse withSuccessList(java.util.List<JobScheduleCronDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }
    // Same copying as the failure-list varargs form, giving a fresh list independent of the array.
    public JobScheduleCronDestroyIterResponse withSuccessList(JobScheduleCronDestroyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }
    
    
    /**
     * Indicates whether the specified object is equal to this one, based on the contents of all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronDestroyIterResponse)) return false;
        JobScheduleCronDestroyIterResponse other = (JobScheduleCronDestroyIterResponse) o;
        // Lists compare element by element in order through JobScheduleCronDestroyIterInfo.equals,
        // so the same records in a different order make two responses unequal.
        return new EqualsBuilder()
                .append(failureList, other.failureList)
                .append(nextTag, other.nextTag)
                .append(numFailed, other.numFailed)
                .append(numSucceeded, other.numSucceeded)
                .append(successList, other.successList)
                .isEquals();
    }
    
    /**
     * Returns a hash code value based on the contents of all fields.
     */
    @Override
    public int hashCode() {
        // With all five fields null the result is 17*37^5 = 1178847269; each non-null field adds
        // its hashCode at its step, with lists hashing through their elements.
        return new HashCodeBuilder()
                .append(failureList)
                .append(nextTag)
                .append(numFailed)
                .append(numSucceeded)
                .append(successList)
                .toHashCode();
    }
}
