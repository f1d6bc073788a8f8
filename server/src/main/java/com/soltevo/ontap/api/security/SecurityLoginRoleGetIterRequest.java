/*
 * Carries the inputs of the security-login-role-get-iter call: an optional query template, an
 * optional desired-attributes template, a page size and a continuation tag. Each field can be set
 * with a plain setter or with a chaining with* method, and both write the same field. The
 * GetIterAPIRequest type parameters pair the request with SecurityLoginRoleGetIterResponse and
 * SecurityLoginRoleInfo records.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-role-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityLoginRoleGetIterRequest
implements GetIterAPIRequest<SecurityLoginRoleGetIterResponse, SecurityLoginRoleInfo>, Serializable {

	/**
	 * Fixed serialization version for this Serializable class, so earlier serialized forms still
	 * load while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private SecurityLoginRoleInfo desiredAttributes;
	private Integer maxRecords;
	private SecurityLoginRoleInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("security-login-role-info")
	@Optional
	public void setDesiredAttributes(SecurityLoginRoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
@Override	public SecurityLoginRoleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets the same field as setDesiredAttributes and returns this, so calls chain, e.g. new
	 * SecurityLoginRoleGetIterRequest().withMaxRecords(50).withTag(t).
	 */
	@Override
	public SecurityLoginRoleGetIterRequest withDesiredAttributes(SecurityLoginRoleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * The number of records to retrieve.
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

	@Override
	public SecurityLoginRoleGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("security-login-role-info")
	@Optional
	public void setQuery(SecurityLoginRoleInfo query) {
		this.query = query;
	}
	
@Override	public SecurityLoginRoleInfo getQuery() {
		return query;
	}

	@Override
	public SecurityLoginRoleGetIterRequest withQuery(SecurityLoginRoleInfo query) {
		this.query = query;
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

	@Override
	public SecurityLoginRoleGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SecurityLoginRoleGetIterRequest)) { return false; }
        SecurityLoginRoleGetIterRequest that = (SecurityLoginRoleGetIterRequest)obj;
        // Compares all four fields with EqualsBuilder, where two nulls count as equal; the
        // instanceof check above also returns false for a null argument.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal requests give equal
        // hash codes; change both methods together when adding a field.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
