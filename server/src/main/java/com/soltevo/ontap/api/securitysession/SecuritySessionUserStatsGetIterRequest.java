/*
 * Carries the inputs of the security-session-user-stats-get-iter call: optional desired-attributes
 * and query templates, both SessionUserStatsInfo, plus a record limit and a tag string. Every
 * property is reached through a setter annotated with its input element name and declared type, a
 * getter, and a with-method that assigns and returns this for chaining. equals and hashCode both
 * use all four fields, so requests built from the same values compare equal.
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
 * Get session statistics: ("security-session-user-stats-get-iter") 
 */
@Api("security-session-user-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionUserStatsGetIterRequest implements GetIterAPIRequest<SecuritySessionUserStatsGetIterResponse, SessionUserStatsInfo>, Serializable
{
	/**
	 * Fixed serialization version; the serialized form stays compatible only as long as the fields
	 * do.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same SessionUserStatsInfo type fills two roles: a template of wanted attributes and a
	 * query template, sent as separate input elements.
	 */
	private SessionUserStatsInfo desiredAttributes;
	private Integer maxRecords;
	private SessionUserStatsInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("session-user-stats-info")
	@Optional
	public void setDesiredAttributes(SessionUserStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SessionUserStatsInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}

	@Override
	public SecuritySessionUserStatsGetIterRequest withDesiredAttributes(SessionUserStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Range is declared as 1 to 2^32-1, yet the value is stored unchecked, so null or 0 is kept as
	 * given.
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
	 * Assigns like setMaxRecords and returns this, for example new
	 * SecuritySessionUserStatsGetIterRequest().withMaxRecords(100).withQuery(q).
	 */
	@Override
	public SecuritySessionUserStatsGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("session-user-stats-info")
	@Optional
	public void setQuery(SessionUserStatsInfo query){
		this.query = query;
	}

	@Override
	public SessionUserStatsInfo getQuery(){
		return this.query;
	}

	@Override
	public SecuritySessionUserStatsGetIterRequest withQuery(SessionUserStatsInfo query){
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
	public SecuritySessionUserStatsGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Same instance returns true at once.
		if (obj == this) { return true;}
		// Rejects null and unrelated types; subclass instances still pass.
		if (!(obj instanceof SecuritySessionUserStatsGetIterRequest)) { return false; }
		SecuritySessionUserStatsGetIterRequest that = (SecuritySessionUserStatsGetIterRequest) obj;
		// Field-by-field null-safe comparison: a request with tag "a" and one with tag null
		// differ, while two with every field null are equal.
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
		// Mirrors the fields of equals in the same order, keeping equal objects at equal hash
		// codes.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
