/*
 * Output of the job-soft-pause-iter call, tied to JobSoftPauseIterRequest through its generic
 * parameter and the matching @Api name. It carries two optional lists of JobSoftPauseIterInfo
 * records, a failed count, a succeeded count and a next-tag string, all declared @Optional. Each
 * list can be set from a List, which is kept as passed, or from varargs, which are copied into a
 * new ArrayList. equals and hashCode cover all five fields, and lists are compared element by
 * element in order.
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

@Api("job-soft-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobSoftPauseIterResponse implements APIResponse<JobSoftPauseIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<JobSoftPauseIterInfo> failureList;

    // Keeps a reference to the caller's list without copying it, so later changes to that list
    // show up here and in equals and hashCode.
    @Output("failure-list")
    @Type("job-soft-pause-iter-info[]")
    @Optional
    public void setFailureList(List<JobSoftPauseIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<JobSoftPauseIterInfo> getFailureList() {
        return failureList;
    }

    public JobSoftPauseIterResponse withFailureList(List<JobSoftPauseIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the varargs into a fresh, resizable ArrayList that does not share the array; calling
    // with no arguments gives an empty list, and passing a null array makes Arrays.asList throw
    // NullPointerException.
    public JobSoftPauseIterResponse withFailureList(JobSoftPauseIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public JobSoftPauseIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Long because the declared range reaches 2^32-1, while num-succeeded below is capped at 200
    // and fits an Integer.
    private Long numFailed;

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

    public JobSoftPauseIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    private Integer numSucceeded;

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

    public JobSoftPauseIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    // Same storage rules as failureList: the List overload keeps the passed list, and the varargs
    // overload copies the array.
    private List<JobSoftPauseIterInfo> successList;

    @Output("success-list")
    @Type("job-soft-pause-iter-info[]")
    @Optional
    public void setSuccessList(List<JobSoftPauseIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobSoftPauseIterInfo> getSuccessList() {
        return successList;
    }

    public JobSoftPauseIterResponse withSuccessList(List<JobSoftPauseIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public JobSoftPauseIterResponse withSuccessList(JobSoftPauseIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobSoftPauseIterResponse)) {
            return false;
        }
        JobSoftPauseIterResponse that = (JobSoftPauseIterResponse) obj;

        // Lists go through List.equals, so the same records in a different order make two
        // responses unequal, and a null list is not equal to an empty one.
        return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag,
            that.nextTag).append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded).append(
            this.successList, that.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals; the list hashes depend on element order, matching
        // the ordered comparison there.
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed).append(
            this.numSucceeded).append(this.successList).toHashCode();
    }

}
