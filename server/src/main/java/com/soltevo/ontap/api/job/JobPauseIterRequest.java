package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for the job-pause-iter call; the annotations map each setter to a named input
 * element, and a field left null is simply not sent, since every field is a wrapper type.
 */
@Api("job-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPauseIterRequest implements APIRequest<JobPauseIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean continueOnFailure;
    // Held as a Long because the declared range reaches 2^32-1, which is past Integer.MAX_VALUE
    // (2^31-1); an Integer would overflow at 2147483648.
    private Long maxFailureCount;
    private Integer maxRecords;
    // The only input here without Optional, so a request is expected to carry a query selecting
    // the jobs to pause.
    private JobInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // Pass back the next-tag of the previous response to resume iteration; null starts from the
    // first entry.
    private String tag;

    /**
     * Set the continue-on-failure element that tells whether the call goes on after a job fails to pause.<p>
     * {@link Boolean}, {@link Type}, {@link Input}
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Named with "is" although it returns a Boolean wrapper, so it can return null when the
    // element was never set.
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    // Fluent form of the setter; returns this so calls can be chained when building a request.
    public JobPauseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Set the max-failure-count element that contains the maximum number of job pause failures this API returns.<p>
     * Range: [1..2^32-1]<p>
     * {@link Integer}, {@link Type}, {@link Input}, {@link Range}
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public JobPauseIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * Set the max-records element that contains the maximum number of job pause records this API will return
     * in one pass.<p>
     * Range: [1..200]<p>
     * {@link Integer}, {@link Type}, {@link Input}, {@link Range}
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        // The setter stores the value as given; the 1..200 range is only declared by the
        // annotation and is not checked here.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public JobPauseIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set the query element that selects the jobs to pause.<p>
     * {@link JobInfo}, {@link Type}, {@link Input}
     */
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    public JobInfo getQuery() {
        return query;
    }

    public JobPauseIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Set the return-failure-list element that tells whether a list of failed jobs is returned in the output.<p>
     * {@link Boolean}, {@link Type}, {@link Input}
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public JobPauseIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Set the return-success-list element that tells whether a list of successfully paused jobs is returned
     * in the output.<p>
     * {@link Boolean}, {@link Type}, {@link Input}
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public JobPauseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Set the tag element that contains the opaque string describing the logical point in the job list at which
     * this API should continue from when iterating over a set of job entries.<p>
     * {@link String}, {@link Type}, {@link Input}
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public JobPauseIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two requests are equal only when all seven fields are equal, with nulls matching nulls, so a
    // request used as a map key must not be changed afterwards.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPauseIterRequest)) {
            return false;
        }
        JobPauseIterRequest rhs = ((JobPauseIterRequest) obj);
        return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure).append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(returnFailureList, rhs.returnFailureList).append(returnSuccessList, rhs.returnSuccessList).append(tag, rhs.tag).isEquals();
    }

    // Built from the same fields as equals, which keeps hashCode consistent with it.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query).append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
    }

}
