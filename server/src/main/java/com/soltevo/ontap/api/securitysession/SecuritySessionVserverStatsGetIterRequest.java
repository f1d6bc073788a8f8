/*
 * Models the inputs of the security-session-vserver-stats-get-iter call: desired-attributes and
 * query templates of type SessionVserverStatsInfo, a record limit and a tag string, all optional.
 * Each property has an annotated setter giving its input element and declared type, a getter, and
 * a with-method that assigns the field and returns this so construction chains in one expression.
 * equals and hashCode are built from all four fields.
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
 * "security-session-vserver-stats-get-iter")
 */
@Api("security-session-vserver-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionVserverStatsGetIterRequest implements GetIterAPIRequest<SecuritySessionVserverStatsGetIterResponse, SessionVserverStatsInfo>, Serializable
{
	/**
	 * Fixed serialization version, compatible across rebuilds only while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * desiredAttributes and query reuse SessionVserverStatsInfo for two separate inputs: one names
	 * wanted attributes, the other the records to match.
	 */
	private SessionVserverStatsInfo desiredAttributes;
	private Integer maxRecords;
	private SessionVserverStatsInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("session-vserver-stats-info")
	@Optional
	public void setDesiredAttributes(SessionVserverStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public SessionVserverStatsInfo getDesiredAttributes(){
		return this.desiredAttributes;
	}

	@Override
	public SecuritySessionVserverStatsGetIterRequest withDesiredAttributes(SessionVserverStatsInfo desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Declared range 1 to 2^32-1; the setter performs no check, so null, 0 or negative values are
	 * stored as passed.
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
	 * Assigns as setMaxRecords does and returns this, for example new
	 * SecuritySessionVserverStatsGetIterRequest().withMaxRecords(20).withTag(t).
	 */
	@Override
	public SecuritySessionVserverStatsGetIterRequest withMaxRecords(Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("session-vserver-stats-info")
	@Optional
	public void setQuery(SessionVserverStatsInfo query){
		this.query = query;
	}

	@Override
	public SessionVserverStatsInfo getQuery(){
		return this.query;
	}

	@Override
	public SecuritySessionVserverStatsGetIterRequest withQuery(SessionVserverStatsInfo query){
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
	public SecuritySessionVserverStatsGetIterRequest withTag(String tag){
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The same reference is equal without comparing fields.
		if (obj == this) { return true;}
		// A null argument fails instanceof and returns false; subclass instances pass.
		if (!(obj instanceof SecuritySessionVserverStatsGetIterRequest)) { return false; }
		SecuritySessionVserverStatsGetIterRequest that = (SecuritySessionVserverStatsGetIterRequest) obj;
		// Compares each field with null-safe equals: maxRecords 20 against 20 matches, but 20
		// against null does not.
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
		// Appends exactly the fields equals compares, in the same order, so equal requests produce
		// equal hash codes.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
