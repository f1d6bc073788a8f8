/*
 * Holds the inputs of the job-private-pause-iter call. Instead of a single job id, it takes a
 * JobInfo query, along with options for failure handling, failure limits, record limits, which
 * result lists come back, and a tag. Every input is a boxed type, so each one reads as null until
 * set, and all but query are marked optional. Setters carry the annotations, getters read the
 * values back (is-prefixed for the Boolean inputs), and with-methods set the same field and return
 * this for chaining. Equals and hashCode cover all seven fields.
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
 * Paired with JobPrivatePauseIterResponse through the generic parameter; that class repeats this
 * API name, family list and error code.
 */
@Api("job-private-pause-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivatePauseIterRequest implements APIRequest<JobPrivatePauseIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boolean wrappers let an unset option stay null, which is distinct from an explicit false.
    private Boolean continueOnFailure;
    // Long, so it can hold the declared upper bound of 2^32-1; the declared minimum is 1, not 0.
    private Long maxFailureCount;
    // The declared range is 1 to 200, so Integer suffices; the response's num-succeeded shares the
    // same 200 upper bound.
    private Integer maxRecords;
    // The same JobInfo type that job-private-get takes as desired-attributes, used here under the
    // input name query.
    private JobInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    // Returns the wrapper as stored, so it is null when never set; assigning that null to a
    // primitive boolean throws NullPointerException on unboxing.
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    public JobPrivatePauseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // The setter stores the value unchecked, so 0 or a negative Long is kept as given even though
    // the declared minimum is 1.
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }
    public JobPrivatePauseIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // For example, withMaxRecords(500) is stored as 500; the 1 to 200 bound appears only in the
    // annotation.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    public JobPrivatePauseIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }
    public JobInfo getQuery() {
        return this.query;
    }
    public JobPrivatePauseIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    // Same null rule as isContinueOnFailure: an unset flag comes back as null, not false.
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }
    public JobPrivatePauseIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }
    public JobPrivatePauseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    // Declared as a plain optional string; the response declares a next-tag output of the same
    // type.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    public JobPrivatePauseIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all seven fields with EqualsBuilder, null matching null, so two requests given the
    // same option values are equal regardless of whether setters or with-methods set them.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobPrivatePauseIterRequest)) {
            return false;
        }
        JobPrivatePauseIterRequest that = (JobPrivatePauseIterRequest) obj;
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure).append(this.maxFailureCount, that.maxFailureCount).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.returnFailureList, that.returnFailureList).append(this.returnSuccessList, that.returnSuccessList).append(this.tag, that.tag).isEquals();
    }

    // Hashes the same seven fields as equals; a field hashed here but left out of equals would let
    // equal requests get different hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.continueOnFailure).append(this.maxFailureCount).append(this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(this.tag).toHashCode();
    }

}
