/*
 * Carries the result of the security-session-user-stats-get-iter call: a list of
 * SessionUserStatsInfo records, a next-tag string and a record count, each mapped to an output
 * element by its setter annotations. The type parameters pair it with
 * SecuritySessionUserStatsGetIterRequest and with the info type that request uses. Values arrive
 * through setters or chaining with-methods, and all three fields take part in equals and hashCode.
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
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get session statistics: ("security-session-user-stats-get-iter") 
 */
@Api("security-session-user-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionUserStatsGetIterResponse implements GetIterAPIResponse<SecuritySessionUserStatsGetIterRequest, SessionUserStatsInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stores the list reference it was given by the setter or the List overload of
	 * withAttributesList, not a copy.
	 */
	private List<SessionUserStatsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("session-user-stats-info[]")
	@Optional
	public void setAttributesList(List<SessionUserStatsInfo> attributesList){
		this.attributesList = attributesList;
	}

	public List<SessionUserStatsInfo> getAttributesList(){
		return this.attributesList;
	}

	public SecuritySessionUserStatsGetIterResponse withAttributesList(List<SessionUserStatsInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Builds a fresh ArrayList from the arguments, so the result is resizable and independent of
	 * the caller's array; with no arguments it is empty. A plain null literal is ambiguous between
	 * the two overloads and needs a cast.
	 */
	public SecuritySessionUserStatsGetIterResponse withAttributesList(SessionUserStatsInfo... attributesList){
		this.attributesList = new ArrayList<SessionUserStatsInfo>(Arrays.asList(attributesList));
		return this;
	}


	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag){
		this.nextTag = nextTag;
	}

	public String getNextTag(){
		return this.nextTag;
	}

	public SecuritySessionUserStatsGetIterResponse withNextTag(String nextTag){
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords){
		this.numRecords = numRecords;
	}

	public Integer getNumRecords(){
		return this.numRecords;
	}

	public SecuritySessionUserStatsGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) { return true;}
		if (!(obj instanceof SecuritySessionUserStatsGetIterResponse)) { return false; }
		SecuritySessionUserStatsGetIterResponse that = (SecuritySessionUserStatsGetIterResponse) obj;
		// List equality is ordered, so two responses holding the same records in different orders
		// are not equal.
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields as equals.
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
