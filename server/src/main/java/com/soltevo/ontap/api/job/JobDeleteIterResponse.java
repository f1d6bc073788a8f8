/*
 * Holds the output of job-delete-iter: counts of succeeded and failed jobs, optional lists of
 * per-job JobDeleteIterInfo entries for each outcome, and a next-tag string. The counts and lists
 * are independent fields. Setting a list never updates numSucceeded or numFailed, so whoever
 * builds the response must keep them in step. Each list has a List overload that stores the given
 * object and a varargs overload that copies into a new ArrayList.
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
 * Implements plain APIResponse tied to JobDeleteIterRequest rather than GetIterAPIResponse,
 * although it has a next-tag element.
 */
@Api("job-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobDeleteIterResponse implements APIResponse<JobDeleteIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Both lists stay null unless set, and their getters then return null, not an empty list.
    private List<JobDeleteIterInfo> failureList;
    private String nextTag;
    // Both counters are Long because the declared range ends at 2^32-1, and a count of 4294967295
    // would not fit in an int.
    private Long numFailed;
    private Long numSucceeded;
    private List<JobDeleteIterInfo> successList;

    @Output("failure-list")
    @Type("job-delete-iter-info[]")
    @Optional
    public void setFailureList(List<JobDeleteIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<JobDeleteIterInfo> getFailureList() {
        return this.failureList;
    }

    public JobDeleteIterResponse withFailureList(List<JobDeleteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // The copy means later writes to the passed array do not reach the stored list. Calling with
    // no arguments stores an empty list, unlike a never-set null field.
    public JobDeleteIterResponse withFailureList(JobDeleteIterInfo... failureList) {
        this.failureList = new ArrayList<JobDeleteIterInfo>(Arrays.asList(failureList));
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

    public JobDeleteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Only the annotation states the range. With three entries in failureList, numFailed still
    // reads null until it is set to 3.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public JobDeleteIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    public JobDeleteIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("job-delete-iter-info[]")
    @Optional
    public void setSuccessList(List<JobDeleteIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobDeleteIterInfo> getSuccessList() {
        return this.successList;
    }

    public JobDeleteIterResponse withSuccessList(List<JobDeleteIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Copies the same way withFailureList(JobDeleteIterInfo...) does, detaching the stored list
    // from the array.
    public JobDeleteIterResponse withSuccessList(JobDeleteIterInfo... successList) {
        this.successList = new ArrayList<JobDeleteIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Lists compare through List.equals, so the same entries in a different order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobDeleteIterResponse)) {
            return false;
        }
        JobDeleteIterResponse rhs = (JobDeleteIterResponse) obj;
        return new EqualsBuilder()
                .append(this.failureList, rhs.failureList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numFailed, rhs.numFailed)
                .append(this.numSucceeded, rhs.numSucceeded)
                .append(this.successList, rhs.successList)
                .isEquals();
    }

    // Hashes all five fields in equals order. Because list hashes depend on content, mutating a
    // shared list after this object is placed in a HashSet changes its hash.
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
