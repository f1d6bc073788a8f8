/*
 * Input for the job-soft-pause-iter call, paired through its generic parameter with
 * JobSoftPauseIterResponse, which carries the same @Api name. A caller fills it with setters or
 * the chainable with-methods. It holds a JobInfo query, the one input without @Optional, plus
 * optional controls for failure handling, batch size, which result lists to return, and a tag
 * string. Every field is a nullable wrapper, so an input left unset stays null instead of turning
 * into false or 0. equals and hashCode cover all seven fields.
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

@Api("job-soft-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobSoftPauseIterRequest implements APIRequest<JobSoftPauseIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Boolean wrapper, so isContinueOnFailure returns null when unset, and unboxing that result
    // into a boolean throws NullPointerException.
    private Boolean continueOnFailure;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    // Sets the same field as the setter and returns this, so inputs chain in one expression, e.g.
    // new JobSoftPauseIterRequest().withQuery(q).withMaxRecords(50).
    public JobSoftPauseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // The declared range starts at 1, not 0, and its top, 2^32-1, does not fit an int, hence Long;
    // the setter stores any value, 0 or negatives included, without checking.
    private Long maxFailureCount;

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

    public JobSoftPauseIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // The declared range 1 to 200 fits an Integer; the response's num-succeeded declares the same
    // upper bound of 200.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public JobSoftPauseIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Same JobInfo type as the job-key field in the per-job result records.
    private JobInfo query;

    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    public JobInfo getQuery() {
        return query;
    }

    public JobSoftPauseIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    private Boolean returnFailureList;

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public JobSoftPauseIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    private Boolean returnSuccessList;

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public JobSoftPauseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // String input with no declared range or format; stored exactly as given, null included.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public JobSoftPauseIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobSoftPauseIterRequest)) {
            return false;
        }
        JobSoftPauseIterRequest that = (JobSoftPauseIterRequest) obj;

        // Compares all seven fields in declaration order; two requests that differ only in tag,
        // say "a" versus "b", are unequal, while two requests with every field null are equal.
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure).append(
            this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords).append(this.query,
            that.query).append(this.returnFailureList, that.returnFailureList).append(this.returnSuccessList,
            that.returnSuccessList).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals so that equal requests hash alike; a field added to
        // one of the two methods must also be added to the other.
        return new HashCodeBuilder().append(this.continueOnFailure).append(this.maxFailureCount).append(
            this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(
            this.tag).toHashCode();
    }
}
