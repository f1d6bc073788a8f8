/*
 * Carries the inputs of security-session-location-stats-get-iter: two SessionLocationStatsInfo
 * records (query and desired-attributes), a max-records count and a tag string. All four are
 * marked @Optional and bound by annotation to input elements. Through GetIterAPIRequest it names
 * SecuritySessionLocationStatsGetIterResponse and the record type. The @Override marks show that
 * the interface declares the query and desired-attributes accessors and the with-methods for
 * max-records and tag. equals and hashCode cover all four fields.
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

@Api("security-session-location-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLocationStatsGetIterRequest
    implements GetIterAPIRequest<SecuritySessionLocationStatsGetIterResponse,
        SessionLocationStatsInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Same record type as query and as each element of the response's attributes-list.
	 */
	private SessionLocationStatsInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("session-location-stats-info")
	@Optional
	public void setDesiredAttributes(SessionLocationStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public SessionLocationStatsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	/**
	 * Returns this request typed as the concrete class, so further with-calls can follow in one
	 * chain.
	 */
	@Override
	public SecuritySessionLocationStatsGetIterRequest withDesiredAttributes(SessionLocationStatsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Declared to start at 1, where the response's num-records starts at 0. Null means no count is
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
	public SecuritySessionLocationStatsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private SessionLocationStatsInfo query;

	@Override
	@Input("query")
	@Type("session-location-stats-info")
	@Optional
	public void setQuery(SessionLocationStatsInfo query) {
		this.query = query;
	}
	@Override
	public SessionLocationStatsInfo getQuery() {
		return this.query;
	}
	@Override
	public SecuritySessionLocationStatsGetIterRequest withQuery(SessionLocationStatsInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Typed as string, as is the response's next-tag.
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
	public SecuritySessionLocationStatsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionLocationStatsGetIterRequest))
			return false;

		SecuritySessionLocationStatsGetIterRequest rhs = (SecuritySessionLocationStatsGetIterRequest) obj;
		// query and desired-attributes are compared through SessionLocationStatsInfo's own equals,
		// so request equality depends on how that type defines it.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the four fields in the order equals reads them, so equal requests keep equal
		// hash codes.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
