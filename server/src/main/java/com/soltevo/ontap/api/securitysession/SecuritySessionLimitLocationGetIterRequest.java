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

/**
 * Request for the paged get-iter call over session location limits; every input is Optional, so an
 * empty request asks for all records.
 */
@Api("security-session-limit-location-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitLocationGetIterRequest implements
		GetIterAPIRequest<SecuritySessionLimitLocationGetIterResponse, SessionLocationLimitsInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	private SessionLocationLimitsInfo desiredAttributes;

	// Boxed so that null means the caller sets no limit. The declared range runs up to 2^32-1, but
	// an Integer holds at most 2^31-1, so larger values cannot be set here.
	private Integer maxRecords;

	// Filter for the records returned. It is the same type as desiredAttributes, so one info
	// object can act either as a filter or as a field selection.
	private SessionLocationLimitsInfo query;

	// Null on the first call. To page, pass the nextTag from the previous response back in here.
	private String tag;

	/**
	 * Attributes to be returned in response to GetIter Each attribute in the #session-location-limits-info structure
	 * specifies a field type. Fields that have no value specified are not returned. Fields that have a value specified
	 * are returned if the value matches the query value The "query" and "desired-attributes" parameters may be used
	 * together to reduce the attribute fields returned by the API (default returns all fields)
	 */
	@Override
	@Input("desired-attributes")
	@Type("session-location-limits-info")
	@Optional
	public void setDesiredAttributes(SessionLocationLimitsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SessionLocationLimitsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Attributes to be returned in response to GetIter Each attribute in the #session-location-limits-info structure
	 * specifies a field type. Fields that have no value specified are not returned. Fields that have a value specified
	 * are returned if the value matches the query value The "query" and "desired-attributes" parameters may be used
	 * together to reduce the attribute fields returned by the API (default returns all fields)
	 */
	@Override
	public SecuritySessionLimitLocationGetIterRequest withDesiredAttributes(SessionLocationLimitsInfo desiredAttributes) {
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
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.
	 */
	@Override
	public SecuritySessionLimitLocationGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which objects to return. A query looks like this:
	 * "<attribute_name>=<attribute_value>?<attribute_name>=<attribute_value>...". The "query" and
	 * "desired-attributes" parameters may be used together to reduce the attribute fields returned by the API (default
	 * returns all fields)
	 */
	@Override
	@Input("query")
	@Type("session-location-limits-info")
	@Optional
	public void setQuery(SessionLocationLimitsInfo query) {
		this.query = query;
	}

	@Override
	public SessionLocationLimitsInfo getQuery() {
		return this.query;
	}

	/**
	 * A query that specifies which objects to return. A query looks like this:
	 * "<attribute_name>=<attribute_value>?<attribute_name>=<attribute_value>...". The "query" and
	 * "desired-attributes" parameters may be used together to reduce the attribute fields returned by the API (default
	 * returns all fields)
	 */
	@Override
	public SecuritySessionLimitLocationGetIterRequest withQuery(SessionLocationLimitsInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag. Specify "next" to continue sequentially in the table from the end of the previous call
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

	/**
	 * The tag. Specify "next" to continue sequentially in the table from the end of the previous call
	 */
	@Override
	public SecuritySessionLimitLocationGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equality covers paging state (maxRecords, tag) as well as filters, so two requests for
	// different pages are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationGetIterRequest)) {
			return false;
		}
		SecuritySessionLimitLocationGetIterRequest rhs = ((SecuritySessionLimitLocationGetIterRequest) obj);
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}

}
