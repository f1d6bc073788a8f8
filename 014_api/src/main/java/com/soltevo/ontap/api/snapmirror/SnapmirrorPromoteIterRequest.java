package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterative promote over the relationships matched by the query. It is available only in the
 * cluster family.
 */
@Api("snapmirror-promote-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorPromoteIterRequest implements APIRequest<SnapmirrorPromoteIterResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 
     * If "true", the snapmirror promote operation will
     * proceed to the next iteration upon failure;
     * otherwise, the operation aborts upon the first
     * failure.
     * 
     */
    private Boolean continueOnFailure;

    /**
     * 
     * Maximum number of failures before aborting the
     * operation.
     * 
     */
    private Long maxFailureCount;

    private Integer maxRecords;

    private SnapmirrorInfo query;

    /**
     * 
     * If "true", failure list is returned.
     * 
     */
    private Boolean returnFailureList;

    /**
     * 
     * If "true", success list is returned.
     * 
     */
    private Boolean returnSuccessList;

    /**
     * Optional string input; this class puts no limit on its value.
     */
    private String tag;

    /**
     * 
     * If "true", the snapmirror promote operation will
     * proceed to the next iteration upon failure;
     * otherwise, the operation aborts upon the first
     * failure.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("continue-on-failure")
    @com.soltevo.common.zapi.annotation.Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * 
     * If "true", the snapmirror promote operation will
     * proceed to the next iteration upon failure;
     * otherwise, the operation aborts upon the first
     * failure.
     * 
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * 
     * If "true", the snapmirror promote operation will
     * proceed to the next iteration upon failure;
     * otherwise, the operation aborts upon the first
     * failure.
     * 
     */
    public SnapmirrorPromoteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * 
     * Maximum number of failures before aborting the
     * operation.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("max-failure-count")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Range(max="2^32-1", min="1")
    @Optional
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * 
     * Maximum number of failures before aborting the
     * operation.
     * 
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * 
     * Maximum number of failures before aborting the
     * operation.
     * 
     */
    public SnapmirrorPromoteIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("max-records")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Range(max="100", min="1")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        // Stored unchecked; a value of 0 or above 100 is passed through as given.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SnapmirrorPromoteIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("query")
    @com.soltevo.common.zapi.annotation.Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return query;
    }

    public SnapmirrorPromoteIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * 
     * If "true", failure list is returned.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("return-failure-list")
    @com.soltevo.common.zapi.annotation.Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * 
     * If "true", failure list is returned.
     * 
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * 
     * If "true", failure list is returned.
     * 
     */
    public SnapmirrorPromoteIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * 
     * If "true", success list is returned.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("return-success-list")
    @com.soltevo.common.zapi.annotation.Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * 
     * If "true", success list is returned.
     * 
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * 
     * If "true", success list is returned.
     * 
     */
    public SnapmirrorPromoteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("tag")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SnapmirrorPromoteIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Covers all seven inputs, including the nested query. A new field must be added both here and
     * in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof SnapmirrorPromoteIterRequest)) {
            return false;
        }
        SnapmirrorPromoteIterRequest that = ((SnapmirrorPromoteIterRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(continueOnFailure, that.continueOnFailure);
        eb.append(maxFailureCount, that.maxFailureCount);
        eb.append(maxRecords, that.maxRecords);
        eb.append(query, that.query);
        eb.append(returnFailureList, that.returnFailureList);
        eb.append(returnSuccessList, that.returnSuccessList);
        eb.append(tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals so that equal requests always hash the same.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(continueOnFailure);
        hcb.append(maxFailureCount);
        hcb.append(maxRecords);
        hcb.append(query);
        hcb.append(returnFailureList);
        hcb.append(returnSuccessList);
        hcb.append(tag);
        return hcb.toHashCode();
    }

}
