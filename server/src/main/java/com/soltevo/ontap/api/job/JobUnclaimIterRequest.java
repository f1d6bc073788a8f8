/*
 * Collects the inputs for the job-unclaim-iter call. These are a JobInfo query that selects jobs,
 * paging controls (tag and max-records), failure tolerance (continue-on-failure and
 * max-failure-count), and flags that ask for success and failure lists in the reply. A caller
 * fills it through setters or the chained with-methods, which change and return this same object.
 * equals and hashCode cover all seven fields.
 */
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
 * ONTAP SDK JobUnclaimIterRequest
 */
@Api("job-unclaim-iter")
@Family(value={"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobUnclaimIterRequest implements APIRequest<JobUnclaimIterResponse>, Serializable {
    private static final long serialVersionUID = 1;

    // Every field is a wrapper type, so null stands for an input left out. In equals, null is
    // distinct from false or zero.
    private Boolean continueOnFailure;
    // This is a Long because its range tops out at 2^32-1 (4294967295), beyond Integer's
    // 2147483647. maxRecords stays an Integer because its limit of 200 fits.
    private Long maxFailureCount;
    private Integer maxRecords;
    private JobInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Whether processing continues when an object fails, up to max-failure-count failures.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * Maximum number of failures tolerated while processing the matching objects.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // The 1 to 2^32-1 range exists only as annotation metadata. This setter stores whatever it
        // receives, including 0 or null.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="200")
    public void setMaxRecords(Integer maxRecords) {
        // The 1 to 200 range is likewise declared only on the annotation, and nothing here checks
        // it.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Query selecting the jobs to unclaim.
     */
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        // Of all the inputs here, only query lacks an @Optional marker. A null argument is still
        // stored as is.
        this.query = query;
    }
    public JobInfo getQuery() {
        return query;
    }

    /**
     * Supply this field to receive the failed list in the response.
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

    /**
     * Supply this field to receive the success list in the response.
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

    /**
     * Specify the tag from the last call. It is usually not specified for the first call. For subsequent
     * calls, copy values from the 'next-tag' obtained from the previous call.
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

    // Each with-method mirrors its setter but returns this, so calls chain. For example, new
    // JobUnclaimIterRequest().withQuery(q).withMaxRecords(50) changes one instance at each step
    // and does not copy it.
    public JobUnclaimIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    public JobUnclaimIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    public JobUnclaimIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    public JobUnclaimIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    public JobUnclaimIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    public JobUnclaimIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    public JobUnclaimIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobUnclaimIterRequest))
            return false;
        JobUnclaimIterRequest that = (JobUnclaimIterRequest) obj;
        // Each field is compared null-safely, and query is compared through JobInfo's equals.
        // Because of the instanceof check, a subclass instance with the same seven values also
        // counts as equal.
        return new EqualsBuilder()
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.tag, that.tag)
            .isEquals();
    }

    public int hashCode() {
        // Starting from 17, the hash is multiplied by 37 once per field and wraps in int
        // arithmetic. Because every field is mutable, changing tag or any other field after the
        // request is stored as a HashMap key or HashSet entry leaves it under its old hash.
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }

}
