/*
 * Carries the inputs of the iterative job-log-config modify call, whose response type
 * JobLogConfigModifyIterResponse is bound through the APIRequest type parameter. Two
 * JobLogConfigInfo objects play different roles: query selects which configurations to act on, and
 * attributes holds the values to apply. Neither is marked @Optional, while every other input is.
 * The remaining fields bound the run (records per call, failures tolerated), choose which result
 * lists come back and carry a tag string; all are wrapper types, so null can stand for not set.
 * Each with-method delegates to its setter and returns this for chaining.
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

@Api("job-log-config-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR"})

public class JobLogConfigModifyIterRequest implements APIRequest<JobLogConfigModifyIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private JobLogConfigInfo attributes;

    private Boolean continueOnFailure;

    // Long because its declared maximum 2^32-1 does not fit in an int, while maxRecords (1 to 200)
    // does.
    private Long maxFailureCount;

    private Integer maxRecords;

    // Query and attributes are separate references of the same type. Passing one object for both
    // makes any later change to it show up in both inputs.
    private JobLogConfigInfo query;

    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    private String tag;

    public @Input("attributes") @Type("job-log-config-info")
            void setAttributes(JobLogConfigInfo attributes) {
        this.attributes = attributes;
    }

    public JobLogConfigInfo getAttributes() {
        return this.attributes;
    }

    public JobLogConfigModifyIterRequest withAttributes(JobLogConfigInfo attributes) {
        setAttributes(attributes);
        return this;
    }

    public @Input("continue-on-failure") @Type("boolean")
            @Optional void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Returns the Boolean wrapper, so an unset flag comes back as null. Unboxing it directly, as
    // in if (req.isContinueOnFailure()), then throws NullPointerException.
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public JobLogConfigModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        setContinueOnFailure(continueOnFailure);
        return this;
    }

    public @Input("max-failure-count") @Type("integer")
            @Optional @Range(min = "1", max = "2^32-1") void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public JobLogConfigModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        setMaxFailureCount(maxFailureCount);
        return this;
    }

    // The 1 to 200 range is only declared; setMaxRecords(0) or setMaxRecords(500) is stored as
    // given.
    public @Input("max-records") @Type("integer")
            @Optional @Range(min = "1", max = "200") void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public JobLogConfigModifyIterRequest withMaxRecords(Integer maxRecords) {
        setMaxRecords(maxRecords);
        return this;
    }

    public @Input("query") @Type("job-log-config-info")
            void setQuery(JobLogConfigInfo query) {
        this.query = query;
    }

    public JobLogConfigInfo getQuery() {
        return this.query;
    }

    public JobLogConfigModifyIterRequest withQuery(JobLogConfigInfo query) {
        setQuery(query);
        return this;
    }

    public @Input("return-failure-list") @Type("boolean")
            @Optional void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public JobLogConfigModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        setReturnFailureList(returnFailureList);
        return this;
    }

    public @Input("return-success-list") @Type("boolean")
            @Optional void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public JobLogConfigModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        setReturnSuccessList(returnSuccessList);
        return this;
    }

    public @Input("tag") @Type("string")
            @Optional void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public JobLogConfigModifyIterRequest withTag(String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobLogConfigModifyIterRequest)) {
            return false;
        }
        JobLogConfigModifyIterRequest instance = ((JobLogConfigModifyIterRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(attributes, instance.attributes);
        builder.append(continueOnFailure, instance.continueOnFailure);
        builder.append(maxFailureCount, instance.maxFailureCount);
        builder.append(maxRecords, instance.maxRecords);
        builder.append(query, instance.query);
        builder.append(returnFailureList, instance.returnFailureList);
        builder.append(returnSuccessList, instance.returnSuccessList);
        builder.append(tag, instance.tag);
        // All eight inputs take part, so two requests are equal only when every field matches,
        // with both nested JobLogConfigInfo objects compared by value. A null field equals only
        // another null.
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(attributes);
        builder.append(continueOnFailure);
        builder.append(maxFailureCount);
        builder.append(maxRecords);
        builder.append(query);
        builder.append(returnFailureList);
        builder.append(returnSuccessList);
        builder.append(tag);
        // Appends fields in the same order as equals. The builder folds each field into a running
        // total as total * 37 + fieldHash, so equal requests always produce equal hashes.
        return builder.toHashCode();
    }
}
