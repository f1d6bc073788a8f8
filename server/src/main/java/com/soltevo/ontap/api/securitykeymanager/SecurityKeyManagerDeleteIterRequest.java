/*
 * Collects the inputs of security-key-manager-delete-iter: a KeyManagerInfo query plus optional
 * controls for failure handling, result limits, which per-record lists to return, and a tag
 * string. Each field has an annotated setter, a getter and a fluent with-method that returns this,
 * so a request can be built in one chained expression. Every Boolean and numeric field is boxed
 * and stays null until set, which means the input is left out. equals and hashCode both go through
 * all seven fields in declaration order.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerDeleteIterRequest implements APIRequest<SecurityKeyManagerDeleteIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that null stays distinct from false; unboxing isContinueOnFailure() while it is
     * unset throws NullPointerException.
     */
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private KeyManagerInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public SecurityKeyManagerDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The declared range starts at 1, not 0; the setter does no check and stores whatever Long it
     * is given.
     */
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

    public SecurityKeyManagerDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public SecurityKeyManagerDeleteIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The request holds the KeyManagerInfo by reference, so later changes to that object are seen
     * through getQuery().
     */
    @Input("query")
    @Type("key-manager-info")
    public void setQuery(KeyManagerInfo query) {
        this.query = query;
    }

    public KeyManagerInfo getQuery() {
        return this.query;
    }

    public SecurityKeyManagerDeleteIterRequest withQuery(KeyManagerInfo query) {
        this.query = query;
        return this;
    }

    /**
     * returnFailureList and returnSuccessList are independent switches; setting one leaves the
     * other null.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public SecurityKeyManagerDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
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

    public SecurityKeyManagerDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Stored as an opaque string; nothing in this class reads or parses it.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public SecurityKeyManagerDeleteIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerDeleteIterRequest)) {
            return false;
        }

        SecurityKeyManagerDeleteIterRequest that = (SecurityKeyManagerDeleteIterRequest)obj;
        // Every field takes part, so two requests that differ only in tag, for example "a" against
        // null, are unequal.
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

    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, keeping equal requests on equal hashes.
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
