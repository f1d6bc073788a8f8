/*
 * Input for the job-stop-iter call, linked to JobStopIterResponse through its generic parameter
 * and sharing its @Api name. It has the same seven inputs as the soft-pause iter request: a
 * JobInfo query, the only one without @Optional, plus failure-handling, batch-size, result-list
 * and tag inputs. All fields are nullable wrappers that stay null until set, through setters or
 * the chainable with-methods. equals and hashCode cover all seven.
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

@Api("job-stop-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobStopIterRequest implements APIRequest<JobStopIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // isContinueOnFailure returns this Boolean as is, so an unset value comes back as null, and
    // auto-unboxing it throws NullPointerException.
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

    // Returns this after setting the field, so a request can be built in one chained expression.
    public JobStopIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // Declared range 1 to 2^32-1; the top value needs a Long, and the setter does not reject 0 or
    // negatives.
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

    public JobStopIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // Declared range 1 to 200, small enough for an Integer; nothing here enforces it.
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

    public JobStopIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Uses the JobInfo type that also serves as the job key in result records.
    private JobInfo query;

    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    public JobInfo getQuery() {
        return query;
    }

    public JobStopIterRequest withQuery(JobInfo query) {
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

    public JobStopIterRequest withReturnFailureList(Boolean returnFailureList) {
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

    public JobStopIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // String stored as given, with no declared range or format.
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

    public JobStopIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobStopIterRequest)) {
            return false;
        }
        JobStopIterRequest that = (JobStopIterRequest) obj;

        // All seven fields are compared in declaration order; requests differing only in
        // maxRecords, 10 versus 20, are unequal, and null on both sides counts as equal.
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure).append(
            this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords).append(this.query,
            that.query).append(this.returnFailureList, that.returnFailureList).append(this.returnSuccessList,
            that.returnSuccessList).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append exactly the fields equals compares, so a new field goes into both methods.
        return new HashCodeBuilder().append(this.continueOnFailure).append(this.maxFailureCount).append(
            this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(
            this.tag).toHashCode();
    }
}
