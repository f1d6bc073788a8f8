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
 * The following elements may be returned in the output of job-private-resume-iter: <br>
 * <br><b>failure-list</b>: If return-failure-list is true, this will be a list of any jobs that were
 * not successfully resumed.
 * <br><b>next-tag</b>: An opaque tag can be specified for a subsequent input to continue
 * reporting the list of failed resumes.
 * <br><b>num-failed</b>: The number of resume operations that failed.
 * <br><b>num-succeeded</b>: The number of jobs that were successfully resumed.
 * <br><b>success-list</b>: If return-success-list is true, this will be a list of any jobs that were
 * successfully resumed.
 */
@Api("job-private-resume-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateResumeIterResponse implements APIResponse<JobPrivateResumeIterRequest>, Serializable {
    // Serialized form is tied to this version number.
    private static final long serialVersionUID = 1L;

    // Null means the element was absent, which happens when return-failure-list was not true;
    // callers have to tell null apart from an empty list.
    private List<JobPrivateResumeIterInfo> failureList;
    // Send this value as the tag of the next request to carry on listing failed resumes.
    private String nextTag;
    // Held as a Long because the declared range, 0 to 2^32-1, goes past the int maximum.
    private Long numFailed;
    private Long numSucceeded;
    private List<JobPrivateResumeIterInfo> successList;

    /**
     * If return-failure-list is true, this will be a list of any jobs that were<br><br>not successfully resumed.
     * @param failureList If return-failure-list is true, this will be a list of any jobs that were
     * not successfully resumed.
     */
    @Output("failure-list")
    @Type("job-private-resume-iter-info[]")
    @Optional
    public void setFailureList(List<JobPrivateResumeIterInfo> failureList) {
        // The list passed in is kept by reference, so the caller and this response share it.
        this.failureList = failureList;
    }

    /**
     * If return-failure-list is true, this will be a list of any jobs that were<br><br>not successfully resumed.
     * @return If return-failure-list is true, this will be a list of any jobs that were
     * not successfully resumed.
     */
    public List<JobPrivateResumeIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * If return-failure-list is true, this will be a list of any jobs that were<br><br>not successfully resumed.
     * @param failureList If return-failure-list is true, this will be a list of any jobs that were
     * not successfully resumed.
     */
    public JobPrivateResumeIterResponse withFailureList(List<JobPrivateResumeIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * If return-failure-list is true, this will be a list of any jobs that were<br><br>not successfully resumed.
     * @param failureList If return-failure-list is true, this will be a list of any jobs that were
     * not successfully resumed.
     */
    public JobPrivateResumeIterResponse withFailureList(JobPrivateResumeIterInfo... failureList) {
        // The varargs form copies into a new ArrayList, so the list can grow and does not write
        // through to the caller's array; calling it with no arguments gives an empty list, not
        // null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * An opaque tag can be specified for a subsequent input to continue<br><br>reporting the list of failed resumes.
     * @param nextTag An opaque tag can be specified for a subsequent input to continue
     * reporting the list of failed resumes.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * An opaque tag can be specified for a subsequent input to continue<br><br>reporting the list of failed resumes.
     * @return An opaque tag can be specified for a subsequent input to continue
     * reporting the list of failed resumes.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * An opaque tag can be specified for a subsequent input to continue<br><br>reporting the list of failed resumes.
     * @param nextTag An opaque tag can be specified for a subsequent input to continue
     * reporting the list of failed resumes.
     */
    public JobPrivateResumeIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of resume operations that failed.
     * @param numFailed The number of resume operations that failed.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    /**
     * The number of resume operations that failed.
     * @return The number of resume operations that failed.
     */
    public Long getNumFailed() {
        return numFailed;
    }

    /**
     * The number of resume operations that failed.
     * @param numFailed The number of resume operations that failed.
     */
    public JobPrivateResumeIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * The number of jobs that were successfully resumed.
     * @param numSucceeded The number of jobs that were successfully resumed.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
     * The number of jobs that were successfully resumed.
     * @return The number of jobs that were successfully resumed.
     */
    public Long getNumSucceeded() {
        return numSucceeded;
    }

    /**
     * The number of jobs that were successfully resumed.
     * @param numSucceeded The number of jobs that were successfully resumed.
     */
    public JobPrivateResumeIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * If return-success-list is true, this will be a list of any jobs that were<br><br>successfully resumed.
     * @param successList If return-success-list is true, this will be a list of any jobs that were
     * successfully resumed.
     */
    @Output("success-list")
    @Type("job-private-resume-iter-info[]")
    @Optional
    public void setSuccessList(List<JobPrivateResumeIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * If return-success-list is true, this will be a list of any jobs that were<br><br>successfully resumed.
     * @return If return-success-list is true, this will be a list of any jobs that were
     * successfully resumed.
     */
    public List<JobPrivateResumeIterInfo> getSuccessList() {
        return successList;
    }

    /**
     * If return-success-list is true, this will be a list of any jobs that were<br><br>successfully resumed.
     * @param successList If return-success-list is true, this will be a list of any jobs that were
     * successfully resumed.
     */
    public JobPrivateResumeIterResponse withSuccessList(List<JobPrivateResumeIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * If return-success-list is true, this will be a list of any jobs that were<br><br>successfully resumed.
     * @param successList If return-success-list is true, this will be a list of any jobs that were
     * successfully resumed.
     */
    public JobPrivateResumeIterResponse withSuccessList(JobPrivateResumeIterInfo... successList) {
        // Same copy as the failure-list varargs form; an empty call gives an empty, modifiable
        // list.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // List fields are compared element by element through the lists' own equals, so the order of
    // entries matters.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateResumeIterResponse))
            return false;
        JobPrivateResumeIterResponse that = (JobPrivateResumeIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.failureList, that.failureList);
        builder.append(this.nextTag, that.nextTag);
        builder.append(this.numFailed, that.numFailed);
        builder.append(this.numSucceeded, that.numSucceeded);
        builder.append(this.successList, that.successList);
        return builder.isEquals();
    }

    // Appended in the same order as in equals, which keeps the equals and hashCode contract.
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
