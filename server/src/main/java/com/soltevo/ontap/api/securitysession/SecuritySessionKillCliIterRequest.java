/*
 * Carries the inputs of the security-session-kill-cli-iter call as a mutable bean. Each input has
 * a field, an annotated setter, a getter, and a with-method that sets the same field and returns
 * this so calls can be chained. The class is tied to SecuritySessionKillCliIterResponse through
 * its APIRequest type parameter and shares that class's @Api name. Every field starts null and
 * stays null until set, and no method here checks a value against its declared @Range. equals and
 * hashCode cover all seven inputs, so two requests built with the same values compare equal.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-kill-cli-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionKillCliIterRequest implements APIRequest<SecuritySessionKillCliIterResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed rather than primitive so that null, meaning not given, stays distinct from false.
	 */
	private java.lang.Boolean continueOnFailure;

	/**
     * continue-on-failure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(final java.lang.Boolean value) {
        this.continueOnFailure = value;
    }

    /**
     * Returns the Boolean as stored, so unboxing it in a condition throws NullPointerException
     * while the input is unset.
     */
    public java.lang.Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * Does the same assignment as setContinueOnFailure but returns this. For example, new
     * SecuritySessionKillCliIterRequest().withMaxRecords(10).withContinueOnFailure(true) builds a
     * request in one expression.
     */
    public SecuritySessionKillCliIterRequest withContinueOnFailure(final java.lang.Boolean value) {
        this.continueOnFailure = value;
        return this;
    }

	/**
	 * A Long holds the whole declared range of 1 to 2^32-1 without overflow.
	 */
	private java.lang.Long maxFailureCount;

	/**
     * max-failure-count
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(final java.lang.Long value) {
        this.maxFailureCount = value;
    }

    public java.lang.Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SecuritySessionKillCliIterRequest withMaxFailureCount(final java.lang.Long value) {
        this.maxFailureCount = value;
        return this;
    }

	private java.lang.Integer maxRecords;

	/**
     * max-records
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(final java.lang.Integer value) {
        this.maxRecords = value;
    }

    public java.lang.Integer getMaxRecords() {
        return maxRecords;
    }

    public SecuritySessionKillCliIterRequest withMaxRecords(final java.lang.Integer value) {
        this.maxRecords = value;
        return this;
    }

	private SessionRunningStatsInfo query;

	/**
     * query
     */
    @Input("query")
    @Type("session-running-stats-info")
    public void setQuery(final SessionRunningStatsInfo value) {
        this.query = value;
    }

    public SessionRunningStatsInfo getQuery() {
        return query;
    }

    public SecuritySessionKillCliIterRequest withQuery(final SessionRunningStatsInfo value) {
        this.query = value;
        return this;
    }

	/**
	 * Like continueOnFailure, null here means the input was not set, and unboxing
	 * isReturnFailureList() while it is unset throws NullPointerException.
	 */
	private java.lang.Boolean returnFailureList;

	/**
     * return-failure-list
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(final java.lang.Boolean value) {
        this.returnFailureList = value;
    }

    public java.lang.Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SecuritySessionKillCliIterRequest withReturnFailureList(final java.lang.Boolean value) {
        this.returnFailureList = value;
        return this;
    }

	private java.lang.Boolean returnSuccessList;

	/**
     * return-success-list
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(final java.lang.Boolean value) {
        this.returnSuccessList = value;
    }

    public java.lang.Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SecuritySessionKillCliIterRequest withReturnSuccessList(final java.lang.Boolean value) {
        this.returnSuccessList = value;
        return this;
    }

	/**
	 * A plain string input with no format checked here.
	 */
	private java.lang.String tag;

	/**
     * tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final java.lang.String value) {
        this.tag = value;
    }

    public java.lang.String getTag() {
        return tag;
    }

    public SecuritySessionKillCliIterRequest withTag(final java.lang.String value) {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionKillCliIterRequest)) {
            return false;
        }
        SecuritySessionKillCliIterRequest rhs = ((SecuritySessionKillCliIterRequest) o);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with every input unset equals any other empty one. The fields are appended in the same
        // order as in hashCode.
        return new EqualsBuilder().append(this.continueOnFailure, rhs.continueOnFailure).append(this.maxFailureCount, rhs.maxFailureCount).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.returnFailureList, rhs.returnFailureList).append(this.returnSuccessList, rhs.returnSuccessList).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields that equals compares, so equal requests get equal hash
        // codes. Changing a field after the object is stored in a hash set or map changes its
        // hash.
        return new HashCodeBuilder().append(this.continueOnFailure).append(this.maxFailureCount).append(this.maxRecords).append(this.query).append(this.returnFailureList).append(this.returnSuccessList).append(this.tag).toHashCode();
    }

}
