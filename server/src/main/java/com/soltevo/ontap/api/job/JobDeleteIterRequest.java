/*
 * Carries the input for job-delete-iter. It selects jobs through a job-info query and sets how the
 * operation proceeds and what it reports: continue on failure, a failure cap, a page size, a tag,
 * and two flags asking for success and failure lists. Unlike the get-iter request it implements
 * plain APIRequest, so none of its accessors override an interface. Each field has an annotated
 * setter, a getter and a with-method returning this. Values are stored unchecked, and any field
 * left unset stays null.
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
 * Marked StatusEnum.UNSUPPORTED, whereas the other calls here are PUBLIC. The response class
 * carries the same annotations.
 */
@Api("job-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobDeleteIterRequest implements APIRequest<JobDeleteIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The three flags are Boolean objects, so an unset flag (null) can be told apart from false.
    private Boolean continueOnFailure;
    // Long because the declared limit 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE 2147483647.
    // The declared minimum is 1, not 0.
    private Long maxFailureCount;
    private Integer maxRecords;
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

    // Returns the Boolean as stored. Assigning it to a primitive boolean while the field is null
    // throws NullPointerException on unboxing.
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public JobDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // The 1 to 2^32-1 range is declared only, so a value of 0 passes through this setter.
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public JobDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="200")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public JobDeleteIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query is the only input here without @Optional, yet a null is stored like any other value.
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        this.query = query;
    }

    public JobInfo getQuery() {
        return this.query;
    }

    public JobDeleteIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    // The same null-unboxing caveat as isContinueOnFailure applies here and to
    // isReturnSuccessList.
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public JobDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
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

    public JobDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public JobDeleteIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All seven fields enter the comparison, so two requests that differ only in returnSuccessList
    // are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobDeleteIterRequest)) {
            return false;
        }
        JobDeleteIterRequest rhs = (JobDeleteIterRequest) obj;
        return new EqualsBuilder()
                .append(this.continueOnFailure, rhs.continueOnFailure)
                .append(this.maxFailureCount, rhs.maxFailureCount)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.returnFailureList, rhs.returnFailureList)
                .append(this.returnSuccessList, rhs.returnSuccessList)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Hashes the same seven fields in the same order as equals. A new field must be added to both
    // methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.continueOnFailure)
                .append(this.maxFailureCount)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.tag)
                .toHashCode();
    }

}
