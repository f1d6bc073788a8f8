/*
 * Holds the inputs of the "security-session-limit-get-iter" call, a paged read of
 * SessionDefaultLimitsInfo records answered by SecuritySessionLimitGetIterResponse. query and
 * desiredAttributes are both of that record type, maxRecords bounds one page and tag carries a
 * position from an earlier call. The members marked Override fill a supertype contract. equals and
 * hashCode cover all four fields.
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

@Api("security-session-limit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitGetIterRequest implements GetIterAPIRequest<SecuritySessionLimitGetIterResponse, SessionDefaultLimitsInfo>, Serializable{
	
	private static final long serialVersionUID = 1L;
	private SessionDefaultLimitsInfo desiredAttributes;
	private Integer maxRecords;
	// Kept separately from desiredAttributes even though both share SessionDefaultLimitsInfo, so
	// setting one never changes the other.
	private SessionDefaultLimitsInfo query;
	private String tag;
	
	/**
	 * Attributes that the result of this API should contain.
	 */
	@Override
	@Input("desired-attributes")
	@Type("session-default-limits-info")
	@Optional
	public void setDesiredAttributes(SessionDefaultLimitsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public SessionDefaultLimitsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	@Override
	public SecuritySessionLimitGetIterRequest withDesiredAttributes(SessionDefaultLimitsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	/**
	 * The maximum number of records to return in this call.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// Stored as given, with no range check here; null means no page size is set in this
		// object.
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	@Override
	public SecuritySessionLimitGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("session-default-limits-info")
	@Optional
	public void setQuery(SessionDefaultLimitsInfo query) {
		this.query = query;
	}
	
	@Override
	public SessionDefaultLimitsInfo getQuery() {
		return this.query;
	}
	
	@Override
	public SecuritySessionLimitGetIterRequest withQuery(SessionDefaultLimitsInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * Tag from a previous get-iter API call.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Stays null unless set. To continue a listing, set it from getNextTag of the previous
		// response.
		this.tag = tag;
	}
	
	public String getTag() {
		return this.tag;
	}
	
	@Override
	public SecuritySessionLimitGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitGetIterRequest)) {
			return false;
		}
		SecuritySessionLimitGetIterRequest rhs = ((SecuritySessionLimitGetIterRequest) obj);
		// query and desiredAttributes are compared through SessionDefaultLimitsInfo's own equals,
		// so two requests match only if those nested objects do as well.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals, so equal requests share a hash code.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
