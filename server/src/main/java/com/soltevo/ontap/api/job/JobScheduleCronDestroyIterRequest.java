/*
 * Gathers the inputs of the job-schedule-cron-destroy-iter call: a JobScheduleCronInfo query plus
 * optional settings for failure handling, record and failure limits, which result lists to return,
 * and a tag string. The results come back as JobScheduleCronDestroyIterResponse, which the
 * APIRequest type parameter names. Every field is set through a setter holding the @Input metadata
 * or through a chaining with-method, and all seven take part in equals and hashCode. Unset fields
 * stay null; the class supplies no defaults.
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
 * Request for the job-schedule-cron-destroy-iter API.
 */
@Api("job-schedule-cron-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})

public class JobScheduleCronDestroyIterRequest implements APIRequest<JobScheduleCronDestroyIterResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /** Attributes of Type boolean */
    private java.lang.Boolean continueOnFailure;
    // A Boolean wrapper, so it is null rather than false when never set; unboxing the getter
    // result in a condition then throws NullPointerException.
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(java.lang.Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    public java.lang.Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    public JobScheduleCronDestroyIterRequest withContinueOnFailure(java.lang.Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }
    
    /** Attributes of Type integer */
    private java.lang.Long maxFailureCount;
    // The range 1 to 2^32-1 leaves zero outside it, and the upper bound 4294967295 is past
    // Integer.MAX_VALUE, which the Long field holds. The setter stores any value, including 0 or a
    // negative, without checking.
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(java.lang.Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }
    public java.lang.Long getMaxFailureCount() {
        return this.maxFailureCount;
    }
    public JobScheduleCronDestroyIterRequest withMaxFailureCount(java.lang.Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }
    
    /** Attributes of Type integer */
    private java.lang.Integer maxRecords;
    // This bound of 1 to 200 fits in an int, and the field is an Integer; the setter does no range
    // check either, so 500 is stored unchanged.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="200")
    public void setMaxRecords(java.lang.Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public java.lang.Integer getMaxRecords() {
        return this.maxRecords;
    }
    public JobScheduleCronDestroyIterRequest withMaxRecords(java.lang.Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Query selecting the cron schedules to delete
     */
    private JobScheduleCronInfo query;
    // Of the seven fields, only the query lacks @Optional.
    @Input("query")
    @Type("job-schedule-cron-info")
    public void setQuery(JobScheduleCronInfo query) {
        // Stores the reference without copying, so any later change to that query object shows
        // through this request's equals and hashCode.
        this.query = query;
    }
    public JobScheduleCronInfo getQuery() {
        return this.query;
    }
    public JobScheduleCronDestroyIterRequest withQuery(JobScheduleCronInfo query) {
        this.query = query;
        return this;
    }
    
    /** Attributes of Type boolean */
    private java.lang.Boolean returnFailureList;
    // Like the success-list flag below, a nullable wrapper that is independent of the other flag;
    // both, one or neither may be set.
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(java.lang.Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    public java.lang.Boolean isReturnFailureList() {
        return this.returnFailureList;
    }
    public JobScheduleCronDestroyIterRequest withReturnFailureList(java.lang.Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }
    
    /** Attributes of Type boolean */
    private java.lang.Boolean returnSuccessList;
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(java.lang.Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    public java.lang.Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }
    public JobScheduleCronDestroyIterRequest withReturnSuccessList(java.lang.Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }
    
    /** Attributes of Type string */
    private java.lang.String tag;
    // A plain string with no declared range or format; null when unset.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(java.lang.String tag) {
        this.tag = tag;
    }
    public java.lang.String getTag() {
        return this.tag;
    }
    public JobScheduleCronDestroyIterRequest withTag(java.lang.String tag) {
        this.tag = tag;
        return this;
    }
    
    
    /**
     * Indicates whether the specified object is equal to this one, based on the contents of all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronDestroyIterRequest)) return false;
        JobScheduleCronDestroyIterRequest other = (JobScheduleCronDestroyIterRequest) o;
        // The query is compared through JobScheduleCronInfo.equals, and the wrapper fields compare
        // by value, so two requests holding distinct Long objects equal to 5 still match.
        return new EqualsBuilder()
                .append(continueOnFailure, other.continueOnFailure)
                .append(maxFailureCount, other.maxFailureCount)
                .append(maxRecords, other.maxRecords)
                .append(query, other.query)
                .append(returnFailureList, other.returnFailureList)
                .append(returnSuccessList, other.returnSuccessList)
                .append(tag, other.tag)
                .isEquals();
    }
    
    /**
     * Returns a hash code value based on the contents of all fields.
     */
    @Override
    public int hashCode() {
        // Mixes the seven fields in the same order equals reads them, so equal requests produce
        // equal hashes, as the Object contract requires.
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
