/*
 * Holds the result of the job-resume-iter call: JobResumeIterInfo records split into a success
 * list and a failure list, a count for each, and a next-tag string. Every property has a setter
 * carrying its element name, type and range annotations, a getter, and a with-method that returns
 * this so calls can be chained. The counts and lists are stored independently, so they agree only
 * when the caller sets them to agree. equals and hashCode cover all five fields in the same order.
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

@Api("job-resume-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobResumeIterResponse implements APIResponse<JobResumeIterRequest>, Serializable {

    // Held at 1 so Java serialization keeps accepting this class while its field changes stay
    // compatible.
    private static final long serialVersionUID = 1L;

    // Stored by reference: the List setter and List with-method keep the caller's list, and the
    // getter hands that same list back, so changes on either side are shared.
    private List<JobResumeIterInfo> failureList;
    private String nextTag;
    // Long rather than Integer because the declared range reaches 2^32-1; for example
    // 3,000,000,000 lies in that range but exceeds Integer's maximum of 2,147,483,647.
    private Long numFailed;
    private Long numSucceeded;
    private List<JobResumeIterInfo> successList;

    @Output("failure-list")
    @Type("job-resume-iter-info[]")
    @Optional
    public void setFailureList(List<JobResumeIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<JobResumeIterInfo> getFailureList() {
        return this.failureList;
    }

    public JobResumeIterResponse withFailureList(List<JobResumeIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // The varargs form copies the elements into a new ArrayList, so the stored list can grow or
    // shrink without touching the caller's array; calling it with no arguments stores an empty
    // list rather than null.
    public JobResumeIterResponse withFailureList(JobResumeIterInfo... failureList) {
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
        return this.nextTag;
    }

    public JobResumeIterResponse withNextTag(String nextTag) {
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
        return this.numFailed;
    }

    public JobResumeIterResponse withNumFailed(Long numFailed) {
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
        return this.numSucceeded;
    }

    public JobResumeIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("job-resume-iter-info[]")
    @Optional
    public void setSuccessList(List<JobResumeIterInfo> successList) {
        this.successList = successList;
    }

    public List<JobResumeIterInfo> getSuccessList() {
        return this.successList;
    }

    public JobResumeIterResponse withSuccessList(List<JobResumeIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public JobResumeIterResponse withSuccessList(JobResumeIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobResumeIterResponse)) {
            return false;
        }
        JobResumeIterResponse that = (JobResumeIterResponse) obj;
        // Two responses are equal when all five fields match, with the lists compared element by
        // element through List.equals; a null field matches only null.
        return new EqualsBuilder().append(failureList, that.failureList)
                .append(nextTag, that.nextTag)
                .append(numFailed, that.numFailed)
                .append(numSucceeded, that.numSucceeded)
                .append(successList, that.successList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields that equals compares, so equal responses produce equal hash
        // codes.
        return new HashCodeBuilder().append(failureList)
                .append(nextTag)
                .append(numFailed)
                .append(numSucceeded)
                .append(successList)
                .toHashCode();
    }
}
