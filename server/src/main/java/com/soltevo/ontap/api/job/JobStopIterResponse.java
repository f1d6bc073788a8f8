/*
 * Holds the reply of the job-stop-iter call: one list of JobStopIterInfo entries for jobs reported
 * as stopped, one for jobs reported as not stopped, two counts and a continuation tag. Each
 * property has three members: a setter that carries the annotations naming its wire element, type
 * and range, a getter, and a with-method that returns this so calls can be chained. No field is
 * checked or derived from another, so the counts and the list sizes agree only if whoever fills
 * the object keeps them in step. equals and hashCode cover all five fields.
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

/**
 * <b>STATUS PUBLIC</b>
 * 
 *     Result of stopping a set of jobs: the jobs that were stopped
 *     and the jobs that could not be stopped.
 * 
 * 
 */

@Api("job-stop-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobStopIterResponse implements APIResponse<JobStopIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Both lists use the same element type, so putting an entry in the wrong list compiles without
    // complaint.
    private List<JobStopIterInfo> failureList;
    private String nextTag;
    // Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 is above
    // Integer's maximum of 2147483647. Null means the count was never set.
    private Long numFailed;
    private Long numSucceeded;
    private List<JobStopIterInfo> successList;

    // Stores the caller's list itself, not a copy, so later changes made through the caller's
    // reference show up here and in equals.
    @Output("failure-list")
    @Type("job-stop-iter-info[]")
    @Optional
    public void setFailureList(List<JobStopIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<JobStopIterInfo> getFailureList() {
        return failureList;
    }

    public JobStopIterResponse withFailureList(List<JobStopIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the varargs array. With no arguments it stores an empty list, not null.
    public JobStopIterResponse withFailureList(JobStopIterInfo...failureList) {
        this.failureList = new ArrayList<JobStopIterInfo>(Arrays.asList(failureList));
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

    public JobStopIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The declared range is not enforced here: any Long is stored, including a negative value or
    // null.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range( min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public JobStopIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range( min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        // Nothing ties this count to successList; setting one leaves the other unchanged.
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return numSucceeded;
    }

    public JobStopIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("job-stop-iter-info[]")
    @Optional
    public void setSuccessList(List<JobStopIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobStopIterInfo> getSuccessList() {
        return successList;
    }

    public JobStopIterResponse withSuccessList(List<JobStopIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Like the failure-list overload, this copies the arguments into a fresh ArrayList and stores
    // an empty list when called with no arguments.
    public JobStopIterResponse withSuccessList(JobStopIterInfo...successList) {
        this.successList = new ArrayList<JobStopIterInfo>(Arrays.asList(successList));
        return this;
    }

    // The instanceof test lets a subclass instance compare equal. The lists are compared with
    // List.equals, so they must hold equal elements in the same order, and two null fields count
    // as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobStopIterResponse)) {
            return false;
        }
        JobStopIterResponse that = (JobStopIterResponse) obj;
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    // Appends the same five fields in the same order as equals, so equal objects hash alike; a
    // field added to one method must be added to the other as well.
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
