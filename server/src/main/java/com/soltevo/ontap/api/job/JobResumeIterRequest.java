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
 * This API is used to resume the jobs matching the query.
 */
@Api("job-resume-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobResumeIterRequest implements APIRequest<JobResumeIterResponse>, Serializable {

    /**
         * Serial version UID used as class is {@link Serializable}
         */
    private static final long serialVersionUID = 1L;

    // continue-on-failure of type Boolean. If true, the iterator continues with further records even after an 
    // error is detected, otherwise the iterator quits the iteration on the first failed record.
    private Boolean continueOnFailure;

    /**
      * If true, the iterator continues with further records even after an 
<br>      error is detected, otherwise the iterator quits the iteration on the first failed record.
         * @return The value of continueOnFailure
         */
    public Boolean isContinueOnFailure() {
        // Returns a Boolean and may be null, so unboxing it straight into a boolean can throw
        // NullPointerException.
        return continueOnFailure;
    }

    /**
      * If true, the iterator continues with further records even after an 
<br>      error is detected, otherwise the iterator quits the iteration on the first failed record.
         * @param continueOnFailure 
         */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        // Null leaves the choice to the server, which is not the same as false.
        this.continueOnFailure = continueOnFailure;

    }

    /**
      * If true, the iterator continues with further records even after an 
<br>      error is detected, otherwise the iterator quits the iteration on the first failed record.
         * @param continueOnFailure 
         */
    public JobResumeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // max-failure-count of type Long. The maximum number of failed job-resume-iter operations allowed before 
    // the iterator quits.
    private Long maxFailureCount;

    /**
      * The maximum number of failed job-resume-iter operations allowed before 
<br>      the iterator quits.
         * @return The value of maxFailureCount
         */
    public Long getMaxFailureCount() {
        // The declared minimum is 1, so 0 is outside the range even though this setter accepts it.
        return maxFailureCount;
    }

    /**
      * The maximum number of failed job-resume-iter operations allowed before 
<br>      the iterator quits.
         * @param maxFailureCount 
         */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // Any Long is stored here; the 1 to 2^32-1 range is only an annotation.
        this.maxFailureCount = maxFailureCount;

    }

    /**
      * The maximum number of failed job-resume-iter operations allowed before 
<br>      the iterator quits.
         * @param maxFailureCount 
         */
    public JobResumeIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // max-records of type Integer. The maximum number of records to process in this call.
    private Integer maxRecords;

    /**
      * The maximum number of records to process in this call.
         * @return The value of maxRecords
         */
    public Integer getMaxRecords() {
        // Limits how many records one call handles; the tag continues the rest.
        return maxRecords;
    }

    /**
      * The maximum number of records to process in this call.
         * @param maxRecords 
         */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        // The 1 to 200 range is declared only and not enforced here.
        this.maxRecords = maxRecords;

    }

    /**
      * The maximum number of records to process in this call.
         * @param maxRecords 
         */
    public JobResumeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query of type JobInfo. This element specifies the query restriction
    private JobInfo query;

    /**
      * This element specifies the query restriction
         * @return The value of query
         */
    public JobInfo getQuery() {
        // The only input not marked optional; it picks which jobs are resumed.
        return query;
    }

    /**
      * This element specifies the query restriction
         * @param query 
         */
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        // Null is stored without complaint even though the element is required.
        this.query = query;

    }

    /**
      * This element specifies the query restriction
         * @param query 
         */
    public JobResumeIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    // return-failure-list of type Boolean. If true, list of jobs not changed is returned, otherwise they are not.
    private Boolean returnFailureList;

    /**
      * If true, list of jobs not changed is returned, otherwise they are not.
         * @return The value of returnFailureList
         */
    public Boolean isReturnFailureList() {
        // May be null, so guard before unboxing.
        return returnFailureList;
    }

    /**
      * If true, list of jobs not changed is returned, otherwise they are not.
         * @param returnFailureList 
         */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;

    }

    /**
      * If true, list of jobs not changed is returned, otherwise they are not.
         * @param returnFailureList 
         */
    public JobResumeIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    // return-success-list of type Boolean. Return success list.
    private Boolean returnSuccessList;

    /**
     * @return The value of returnSuccessList
     */
    public Boolean isReturnSuccessList() {
        // May be null, so guard before unboxing.
        return returnSuccessList;
    }

    /**
         * @param returnSuccessList 
         */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;

    }

    /**
         * @param returnSuccessList 
         */
    public JobResumeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // tag of type String
    private String tag;

    /**
         * @return The value of tag
         */
    public String getTag() {
        // Null starts the iteration from the beginning.
        return tag;
    }

    /**
         * @param tag 
         */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Pass the next-tag value from an earlier response to continue that iteration.
        this.tag = tag;

    }

    /**
         * @param tag 
         */
    public JobResumeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all seven inputs; two nulls match each other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobResumeIterRequest))
            return false;
        JobResumeIterRequest rhs = (JobResumeIterRequest) obj;
        // JobInfo's equals decides whether two queries match.
        return new EqualsBuilder().append(continueOnFailure, rhs.continueOnFailure)
                .append(maxFailureCount, rhs.maxFailureCount).append(maxRecords, rhs.maxRecords).append(query, rhs.query)
                .append(returnFailureList, rhs.returnFailureList).append(returnSuccessList, rhs.returnSuccessList)
                .append(tag, rhs.tag).isEquals();
    }

    // Hashes the same seven fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(continueOnFailure).append(maxFailureCount).append(maxRecords).append(query)
                .append(returnFailureList).append(returnSuccessList).append(tag).toHashCode();
    }

}
