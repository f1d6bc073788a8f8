/*
 * Carries the inputs of security-session-limit-application-get-iter: a query record, a
 * desired-attributes record, a maximum record count and a tag. Unlike the other requests, it
 * implements GetIterAPIRequest, whose second type parameter SessionApplicationLimitsInfo is the
 * type of both query and desiredAttributes. The @Override marks show which accessors that
 * interface declares. All four inputs are @Optional, so these declarations allow a request with
 * nothing set.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-application-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitApplicationGetIterRequest implements
		GetIterAPIRequest<SecuritySessionLimitApplicationGetIterResponse, SessionApplicationLimitsInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Has the same type as query. The setter stores the passed object by reference, so later
	 * changes to that object are seen here.
	 */
	private SessionApplicationLimitsInfo desiredAttributes;

	/**
     * desired-attributes
     */
    @Override
    @Input("desired-attributes")
    @Type("session-application-limits-info")
    @Optional
    public void setDesiredAttributes(final SessionApplicationLimitsInfo value) {
        this.desiredAttributes = value;
    }

    @Override
    public SessionApplicationLimitsInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public SecuritySessionLimitApplicationGetIterRequest withDesiredAttributes(final SessionApplicationLimitsInfo value) {
        this.desiredAttributes = value;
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

    @Override
    public SecuritySessionLimitApplicationGetIterRequest withMaxRecords(final java.lang.Integer value) {
        this.maxRecords = value;
        return this;
    }

	/**
	 * Declared through the interface like desiredAttributes. A null value leaves the input unset.
	 */
	private SessionApplicationLimitsInfo query;

	/**
     * query
     */
    @Override
    @Input("query")
    @Type("session-application-limits-info")
    @Optional
    public void setQuery(final SessionApplicationLimitsInfo value) {
        this.query = value;
    }

    @Override
    public SessionApplicationLimitsInfo getQuery() {
        return query;
    }

    /**
     * Returns this request, so further with-calls can follow on the same object.
     */
    @Override
    public SecuritySessionLimitApplicationGetIterRequest withQuery(final SessionApplicationLimitsInfo value) {
        this.query = value;
        return this;
    }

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

    /**
     * Also declared by GetIterAPIRequest. It sets tag, which is a plain string with no format
     * checked here.
     */
    @Override
    public SecuritySessionLimitApplicationGetIterRequest withTag(final java.lang.String value) {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionLimitApplicationGetIterRequest)) {
            return false;
        }
        SecuritySessionLimitApplicationGetIterRequest rhs = ((SecuritySessionLimitApplicationGetIterRequest) o);
        // All four inputs take part in equality, with two nulls matching.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }

}
