/*
 * Holds the inputs of the job-schedule-interval-destroy-iter call. It carries a query record of
 * the same type that create returns, plus optional flags, limits and a tag string. Each setter's
 * annotations name the input and give its type, optionality and bounds. Values are set by setters
 * or chaining with-methods and read by getters, with no checks in the class itself. equals and
 * hashCode cover all seven inputs in one order.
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
 * The declared error list here holds only EINTERNALERROR, shorter than the create call's list.
 */
@Api("job-schedule-interval-destroy-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class JobScheduleIntervalDestroyIterRequest
 implements APIRequest<JobScheduleIntervalDestroyIterResponse>, Serializable
{
    private static final long serialVersionUID = 1L;
    // Every field is boxed and null until set, which keeps an omitted input distinct from false or
    // 0.
    private Boolean continueOnFailure;    
    // Declared range starts at 1, not 0 as for the interval parts; the setter itself accepts any
    // Long, including null.
    private Long maxFailureCount;    
    private Integer maxRecords;    
    // The one input here without @Optional; it is a JobScheduleIntervalInfo, the same type create
    // returns as its result.
    private JobScheduleIntervalInfo query;    
    private Boolean returnFailureList;    
    private Boolean returnSuccessList;    
    // Plain string input with no declared bounds; the response type has a separate next-tag
    // output.
    private String tag;    
    
    /**
     * Setter for input "continue-on-failure"
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    /**
     * Getter for input "continue-on-failure"
     */
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    /**
     * Fluid setter for input "continue-on-failure"
     */
    public JobScheduleIntervalDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }
    
    /**
     * Setter for input "max-failure-count"
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // Stores the value as given; the 1 to 2^32-1 range lives only in the annotation metadata.
        this.maxFailureCount = maxFailureCount;
    }
    /**
     * Getter for input "max-failure-count"
     */
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }
    /**
     * Fluid setter for input "max-failure-count"
     */
    public JobScheduleIntervalDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }
    
    /**
     * Setter for input "max-records"
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // Stores the Integer as given; the annotated range is not checked here.
        this.maxRecords = maxRecords;
    }
    /**
     * Getter for input "max-records"
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    /**
     * Fluid setter for input "max-records"
     */
    public JobScheduleIntervalDestroyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Setter for input "query"
     */
    @Input("query")
    @Type("job-schedule-interval-info")
    public void setQuery(JobScheduleIntervalInfo query) {
        // Keeps the caller's record by reference, so changing that record afterwards also changes
        // this request's query.
        this.query = query;
    }
    /**
     * Getter for input "query"
     */
    public JobScheduleIntervalInfo getQuery() {
        return this.query;
    }
    /**
     * Fluid setter for input "query"
     */
    public JobScheduleIntervalDestroyIterRequest withQuery(JobScheduleIntervalInfo query) {
        // Returns this for chaining, for example new
        // JobScheduleIntervalDestroyIterRequest().withQuery(q).withContinueOnFailure(true).withMaxRecords(10).
        this.query = query;
        return this;
    }
    
    /**
     * Setter for input "return-failure-list"
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    /**
     * Getter for input "return-failure-list"
     */
    public Boolean isReturnFailureList() {
        // May return null when the flag was never set; callers that unbox it must handle that
        // case.
        return this.returnFailureList;
    }
    /**
     * Fluid setter for input "return-failure-list"
     */
    public JobScheduleIntervalDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }
    
    /**
     * Setter for input "return-success-list"
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    /**
     * Getter for input "return-success-list"
     */
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }
    /**
     * Fluid setter for input "return-success-list"
     */
    public JobScheduleIntervalDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }
    
    /**
     * Setter for input "tag"
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Accepts any string, including null and the empty string, without checks.
        this.tag = tag;
    }
    /**
     * Getter for input "tag"
     */
    public String getTag() {
        return this.tag;
    }
    /**
     * Fluid setter for input "tag"
     */
    public JobScheduleIntervalDestroyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null, so equals(null) is false.
        if (!(obj instanceof JobScheduleIntervalDestroyIterRequest)) {
            return false;
        }
        JobScheduleIntervalDestroyIterRequest that = ((JobScheduleIntervalDestroyIterRequest) obj);
        // Compares all seven fields pairwise with null-safe equality; the query comparison relies
        // on JobScheduleIntervalInfo's own equals.
        return new EqualsBuilder().append(continueOnFailure, that.continueOnFailure).append(maxFailureCount, that.maxFailureCount).append(maxRecords, that.maxRecords).append(query, that.query).append(returnFailureList, that.returnFailureList).append(returnSuccessList, that.returnSuccessList).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, keeping the equals and hashCode
        // contract.
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query).append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
    }
}
