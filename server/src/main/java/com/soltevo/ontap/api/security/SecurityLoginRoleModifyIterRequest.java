/*
 * Carries the inputs of security-login-role-modify-iter: a query that selects role records, the
 * attribute values to apply to them, and options for paging and for handling failures. Both query
 * and attributes are SecurityLoginRoleInfo objects, so one type describes both which roles to
 * change and what to change. APIRequest's type parameter makes SecurityLoginRoleModifyIterResponse
 * the result type. It implements plain APIRequest rather than the GetIterAPIRequest of the
 * get-iter request, and all eight fields take part in equality and hashing.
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

@Api("security-login-role-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecurityLoginRoleModifyIterRequest
implements APIRequest<SecurityLoginRoleModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Its setter, like the one for query, lacks @Optional, yet the object can still hold null
	// here; fields left null inside this template are stored as null.
	private SecurityLoginRoleInfo attributes;
	// The Boolean fields are boxed and tri-state: null means the option was not given, and
	// unboxing a null one in a condition such as if (request.isContinueOnFailure()) throws
	// NullPointerException.
	private Boolean continueOnFailure;
	// Long because the declared upper bound 2^32-1 is 4294967295, beyond Integer.MAX_VALUE; the
	// declared minimum is 1, not 0, yet the setter stores any value.
	private Long maxFailureCount;
	// Declared 1..100 like the get-iter page size, and stored without a range check.
	private Integer maxRecords;
	private SecurityLoginRoleInfo query;
	// Per their comments, this flag and returnSuccessList each ask for one list in the output;
	// both are null here until set, not false.
	private Boolean returnFailureList;
	private Boolean returnSuccessList;
	private String tag;

	/**
	 * <p>
	 * The new values to apply to the matching records.
	 * <br><br>
	 * </p>
	 */
	@Input("attributes")
	@Type("security-login-role-info")
	public void setAttributes(SecurityLoginRoleInfo attributes) {
		this.attributes = attributes;
	}
	
	public SecurityLoginRoleInfo getAttributes() {
		return attributes;
	}

	public SecurityLoginRoleModifyIterRequest withAttributes(SecurityLoginRoleInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	/**
	 * <p>
	 * If this value is &quot;true&quot;, a failure on any record
	 * will not stop the processing of the remaining records.
	 * <br><br>
	 * </p>
	 */
	@Input("continue-on-failure")
	@Type("boolean")
	@Optional
	public void setContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
	}
	
	// Getters for Boolean fields use the is prefix even though they return the boxed type, so they
	// may return null.
	public Boolean isContinueOnFailure() {
		return continueOnFailure;
	}

	public SecurityLoginRoleModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
		this.continueOnFailure = continueOnFailure;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of modify failures that will be tolerated.
	 * <br><br>
	 * Range: 1..2^32-1<br>
	 * </p>
	 */
	@Input("max-failure-count")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
	}
	
	public Long getMaxFailureCount() {
		return maxFailureCount;
	}

	public SecurityLoginRoleModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
		this.maxFailureCount = maxFailureCount;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of records to change on this call.
	 * <br><br>
	 * Range: 1..100<br>
	 * </p>
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}

	public SecurityLoginRoleModifyIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * Select which records to modify.
	 * <br><br>
	 * </p>
	 */
	@Input("query")
	@Type("security-login-role-info")
	public void setQuery(SecurityLoginRoleInfo query) {
		this.query = query;
	}
	
	public SecurityLoginRoleInfo getQuery() {
		return query;
	}

	public SecurityLoginRoleModifyIterRequest withQuery(SecurityLoginRoleInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * If &quot;true&quot;, then failure-list will be returned in 
	 * the output.
	 * <br><br>
	 * </p>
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

	public SecurityLoginRoleModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
		this.returnFailureList = returnFailureList;
		return this;
	}

	/**
	 * <p>
	 * If &quot;true&quot;, then success-list will be returned in 
	 * the output.
	 * <br><br>
	 * </p>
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

	public SecurityLoginRoleModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
		this.returnSuccessList = returnSuccessList;
		return this;
	}

	/**
	 * <p>
	 * Tag from a previous call.
	 * <br><br>
	 * </p>
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}

	public SecurityLoginRoleModifyIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleModifyIterRequest)) { return false; }
        SecurityLoginRoleModifyIterRequest that = (SecurityLoginRoleModifyIterRequest)obj;
        // Compares all eight fields in declaration order, so a request that differs only in tag
        // counts as a different request.
        return new EqualsBuilder()
            .append(this.attributes, that.attributes)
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
        // Hashes the same fields in the same order as equals; keep both lists matched when adding
        // a field.
        return new HashCodeBuilder()
            .append(this.attributes)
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
