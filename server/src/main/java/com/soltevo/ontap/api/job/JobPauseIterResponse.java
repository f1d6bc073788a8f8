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
 * Response bean for job-pause-iter, tied by its generic type to JobPauseIterRequest; each setter
 * maps a named output element.
 */
@Api("job-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPauseIterResponse implements APIResponse<JobPauseIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<JobPauseIterInfo> failureList;
    // A non-null next tag is meant to be sent back as the tag of the next request to continue the
    // iteration.
    private String nextTag;
    // Declared range 0..200 matches the max-records cap of one pass on the request side.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<JobPauseIterInfo> successList;

    /**
     * Set the failure-list element which is a list of job pause failures.<p>
     * {@link List}, {@link Type}, {@link Output}
     */
    @Output("failure-list")
    @Type("job-pause-iter-info[]")
    @Optional
    public void setFailureList(List<JobPauseIterInfo> failureList) {
        // Stores the given list itself, so later changes by the caller to that list show up in
        // this response.
        this.failureList = failureList;
    }

    public List<JobPauseIterInfo> getFailureList() {
        return failureList;
    }

    public JobPauseIterResponse withFailureList(List<JobPauseIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Varargs form copies the array into a new ArrayList, so the list can grow or shrink without
    // touching the caller's array; calling it with no arguments gives an empty list rather than
    // null.
    public JobPauseIterResponse withFailureList(JobPauseIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Set the next-tag element that contains the opaque string describing the logical point in the job entry
     * list that this API should continue from when iterating over a set of job entries.<p>
     * {@link String}, {@link Type}, {@link Output}
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public JobPauseIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set the num-failed element that contains the number of job pause requests that have failed.<p>
     * Range: [0..200]<p>
     * {@link Integer}, {@link Type}, {@link Output}, {@link Range}
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "200")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public JobPauseIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Set the num-succeeded element that contains the number of job pause requests that have succeeded.<p>
     * Range: [0..200]<p>
     * {@link Integer}, {@link Type}, {@link Output}, {@link Range}
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "200")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public JobPauseIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * Set the success-list element that contains a list of jobs that were paused successfully.<p>
     * {@link List}, {@link Type}, {@link Output}
     */
    @Output("success-list")
    @Type("job-pause-iter-info[]")
    @Optional
    public void setSuccessList(List<JobPauseIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobPauseIterInfo> getSuccessList() {
        return successList;
    }

    public JobPauseIterResponse withSuccessList(List<JobPauseIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Copies into a new ArrayList like the failure-list overload, so the result is modifiable.
    public JobPauseIterResponse withSuccessList(JobPauseIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // Lists are compared element by element in order, so the same jobs in another order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPauseIterResponse)) {
            return false;
        }
        JobPauseIterResponse rhs = ((JobPauseIterResponse) obj);
        return new EqualsBuilder().append(failureList, rhs.failureList).append(nextTag, rhs.nextTag).append(numFailed, rhs.numFailed).append(numSucceeded, rhs.numSucceeded).append(successList, rhs.successList).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(failureList).append(nextTag).append(numFailed).append(numSucceeded).append(successList).toHashCode();
    }

}
