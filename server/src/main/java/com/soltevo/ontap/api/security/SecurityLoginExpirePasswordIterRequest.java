/*
 * Holds the inputs for the iterator form of expire-password. A query picks the users to act on,
 * and options control failure handling, page size, the tag to resume from and whether success and
 * failure lists come back. Only the query setter lacks @Optional, so every other field may stay
 * null. SecurityLoginExpirePasswordIterResponse is the paired result; its next-tag value is what
 * goes into tag for the following call. Equality and hashing cover all seven fields.
 */
package com.soltevo.ontap.api.security;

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
 * Iterator API to expire the password for users who match the given query.
 */
@Api("security-login-expire-password-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginExpirePasswordIterRequest implements APIRequest<SecurityLoginExpirePasswordIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Boolean fields are boxed so null can mean "not given", which is distinct from false;
     * every getter for them may return null.
     */
    private Boolean continueOnFailure;
    /**
     * Long holds the declared range of 1 to 2^32-1; the value is a count, so 0 lies outside that
     * range.
     */
    private Long maxFailureCount;
    private Integer maxRecords;
    /**
     * Same type as the security-key of SecurityLoginExpirePasswordIterInfo, so the query and the
     * per-user results use one key shape.
     */
    private SecurityLoginPasswordUserInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Whether to continue processing the remaining users when the operation fails for a user.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Returns the boxed Boolean, so code such as if (req.isContinueOnFailure()) throws
     * NullPointerException on unboxing when the flag was never set; compare with
     * Boolean.TRUE.equals(...) instead.
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public SecurityLoginExpirePasswordIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The maximum number of failures allowed during the operation.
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

    public SecurityLoginExpirePasswordIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of records to return in an iteration.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SecurityLoginExpirePasswordIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The key that identifies the user. This is mandatory as part of the query parameter.
     */
    @Input("query")
    @Type("security-login-password-user-info")
    public void setQuery(SecurityLoginPasswordUserInfo query) {
        // Stores the caller's object without copying it, so later changes to that query change
        // this request, including its hashCode; a request used as a hash key must not have its
        // query mutated afterwards.
        this.query = query;
    }

    public SecurityLoginPasswordUserInfo getQuery() {
        return query;
    }

    public SecurityLoginExpirePasswordIterRequest withQuery(SecurityLoginPasswordUserInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Return failure list.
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

    public SecurityLoginExpirePasswordIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Return success list.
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

    public SecurityLoginExpirePasswordIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * The tag is used as a placemark to manage retrieval of information based on a user-defined index.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Starts as null for a first call; to continue, copy in the next tag from the previous
        // response as given.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SecurityLoginExpirePasswordIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityLoginExpirePasswordIterRequest))
            return false;

        SecurityLoginExpirePasswordIterRequest that = (SecurityLoginExpirePasswordIterRequest)obj;
        // Compares all seven fields null-safely; the query is compared through
        // SecurityLoginPasswordUserInfo's equals, and a flag left null does not match the same
        // flag set to false.
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
          .append(this.maxFailureCount, that.maxFailureCount)
          .append(this.maxRecords, that.maxRecords)
          .append(this.query, that.query)
          .append(this.returnFailureList, that.returnFailureList)
          .append(this.returnSuccessList, that.returnSuccessList)
          .append(this.tag, that.tag)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields in the same order as equals; changing any of them, or the
        // query's own contents, changes the result.
        return new HashCodeBuilder().append(this.continueOnFailure)
          .append(this.maxFailureCount)
          .append(this.maxRecords)
          .append(this.query)
          .append(this.returnFailureList)
          .append(this.returnSuccessList)
          .append(this.tag)
          .toHashCode();
    }

}
