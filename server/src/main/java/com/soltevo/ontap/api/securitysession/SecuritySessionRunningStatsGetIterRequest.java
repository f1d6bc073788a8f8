/*
 * Holds the inputs of the security-session-running-stats-get-iter call as a mutable bean: an
 * attribute template, a query template of the same info type, a record limit and a tag string, all
 * optional. Each property has a setter whose annotations name its input element and declared type,
 * a getter, and a chaining with-method that assigns the field and returns this, so a request can
 * be built in one expression. Equality and hashing cover all four fields.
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

/**
 * Get active session statistics: (
 * "security-session-running-stats-get-iter")
 */
@Api("security-session-running-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionRunningStatsGetIterRequest implements GetIterAPIRequest<SecuritySessionRunningStatsGetIterResponse, SessionRunningStatsInfo>, Serializable
{
	/**
	 * Fixed serialization version, so the serialized form stays readable across rebuilds only
	 * while the field set stays compatible with it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * desiredAttributes and query share the SessionRunningStatsInfo type; one is sent as
	 * desired-attributes and the other as query, so one info class serves both roles.
	 */
	private SessionRunningStatsInfo desiredAttributes;
	private Integer maxRecords;
	private SessionRunningStatsInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("session-running-stats-info")
	@Optional
	public void setDesiredAttributes(SessionRunningStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SessionRunningStatsInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}

	@Override
	public SecuritySessionRunningStatsGetIterRequest withDesiredAttributes(SessionRunningStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Declared range is 1 to 2^32-1, but the setter stores the value as given, null and 0
	 * included; nothing in this class checks the range.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords(){
		return this.maxRecords;
	}

	/**
	 * Same assignment as setMaxRecords but returns this, so calls chain, for example new
	 * SecuritySessionRunningStatsGetIterRequest().withMaxRecords(50).withTag(t).
	 */
	@Override
	public SecuritySessionRunningStatsGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("session-running-stats-info")
	@Optional
	public void setQuery(SessionRunningStatsInfo query){
		this.query = query;
	}

	@Override
	public SessionRunningStatsInfo getQuery(){
		return this.query;
	}

	@Override
	public SecuritySessionRunningStatsGetIterRequest withQuery(SessionRunningStatsInfo query){
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag){
		this.tag = tag;
	}

	public String getTag(){
		return this.tag;
	}

	@Override
	public SecuritySessionRunningStatsGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Identity short-cut: the same instance is equal to itself without comparing fields.
		if (obj == this) { return true;}
		// instanceof is false for null, so equals(null) returns false; an instance of a subclass
		// passes this check.
		if (!(obj instanceof SecuritySessionRunningStatsGetIterRequest)) { return false; }
		SecuritySessionRunningStatsGetIterRequest that = (SecuritySessionRunningStatsGetIterRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
		// requests with maxRecords 50 and every other field null are equal.
		return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same four fields as equals, so equal requests give equal hash codes; a field
		// added to one method must be added to the other.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
