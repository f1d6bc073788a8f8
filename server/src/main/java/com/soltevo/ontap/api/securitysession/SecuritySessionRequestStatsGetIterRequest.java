/*
 * Carries the inputs of security-session-request-stats-get-iter: two SessionRequestStatsInfo
 * records (query and desired-attributes), a max-records count and a tag string. All four are
 * @Optional and bound by annotation to input elements. GetIterAPIRequest links it to
 * SecuritySessionRequestStatsGetIterResponse and the record type. The @Override marks show that
 * the interface declares the query and desired-attributes accessors and the with-methods for
 * max-records and tag. equals and hashCode read all four fields.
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

@Api("security-session-request-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionRequestStatsGetIterRequest
    implements GetIterAPIRequest<SecuritySessionRequestStatsGetIterResponse,
        SessionRequestStatsInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Same record type as query and as the entries of the response's attributes-list.
	 */
	private SessionRequestStatsInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("session-request-stats-info")
	@Optional
	public void setDesiredAttributes(SessionRequestStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public SessionRequestStatsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	/**
	 * Returns this request as the concrete type, so further with-calls can chain without a cast.
	 */
	@Override
	public SecuritySessionRequestStatsGetIterRequest withDesiredAttributes(SessionRequestStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Declared to start at 1, not 0 as the response's num-records does. Null means no count is
	 * given.
	 */
	private Integer maxRecords;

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
	@Override
	public SecuritySessionRequestStatsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private SessionRequestStatsInfo query;

	@Override
	@Input("query")
	@Type("session-request-stats-info")
	@Optional
	public void setQuery(SessionRequestStatsInfo query) {
		this.query = query;
	}
	@Override
	public SessionRequestStatsInfo getQuery() {
		return this.query;
	}
	@Override
	public SecuritySessionRequestStatsGetIterRequest withQuery(SessionRequestStatsInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Typed as string, matching the response's next-tag output.
	 */
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
	public SecuritySessionRequestStatsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionRequestStatsGetIterRequest))
			return false;

		SecuritySessionRequestStatsGetIterRequest rhs = (SecuritySessionRequestStatsGetIterRequest) obj;
		// The two record fields are compared with SessionRequestStatsInfo's own equals, so request
		// equality rests on how that type defines it.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields go in the same order as in equals, so equal requests produce equal hash codes.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
