/*
 * Holds the outputs of security-session-limit-application-get-iter: a list of
 * SessionApplicationLimitsInfo records, a next-tag string and a record count. It implements
 * GetIterAPIResponse, naming SecuritySessionLimitApplicationGetIterRequest and the same record
 * type the request names, which ties the pair together. It also shares the request's @Api name.
 * Each output has a setter, a getter and a chainable with-method, and the list also has a varargs
 * with-method that copies its arguments.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-application-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitApplicationGetIterResponse implements
		GetIterAPIResponse<SecuritySessionLimitApplicationGetIterRequest, SessionApplicationLimitsInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private java.util.List<SessionApplicationLimitsInfo> attributesList;

	/**
     * attributes-list
     */
    @Output("attributes-list")
    @Type("session-application-limits-info[]")
    @Optional
    public void setAttributesList(final java.util.List<SessionApplicationLimitsInfo> value) {
        this.attributesList = value;
    }

    public java.util.List<SessionApplicationLimitsInfo> getAttributesList() {
        return attributesList;
    }

    public SecuritySessionLimitApplicationGetIterResponse withAttributesList(final java.util.List<SessionApplicationLimitsInfo> value) {
        this.attributesList = value;
        return this;
    }

    /**
     * Wraps Arrays.asList in a new ArrayList. For example, withAttributesList(x, y) gives a
     * growable two-element list that does not share storage with the varargs array; with no
     * arguments the list is empty.
     */
    public SecuritySessionLimitApplicationGetIterResponse withAttributesList(final SessionApplicationLimitsInfo... value) {
        this.attributesList = new ArrayList<>(Arrays.asList(value));
        return this;
    }

	private java.lang.String nextTag;

	/**
     * next-tag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final java.lang.String value) {
        this.nextTag = value;
    }

    public java.lang.String getNextTag() {
        return nextTag;
    }

    public SecuritySessionLimitApplicationGetIterResponse withNextTag(final java.lang.String value) {
        this.nextTag = value;
        return this;
    }

	private java.lang.Integer numRecords;

	/**
     * num-records
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(final java.lang.Integer value) {
        this.numRecords = value;
    }

    public java.lang.Integer getNumRecords() {
        return numRecords;
    }

    public SecuritySessionLimitApplicationGetIterResponse withNumRecords(final java.lang.Integer value) {
        this.numRecords = value;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } 
        if(!(o instanceof SecuritySessionLimitApplicationGetIterResponse)) {
            return false;
        }
        SecuritySessionLimitApplicationGetIterResponse rhs = ((SecuritySessionLimitApplicationGetIterResponse) o);
        // attributesList compares element by element, in order, through List.equals.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }

}
