/*
 * Models the result of the security-session-vserver-stats-get-iter call: a list of
 * SessionVserverStatsInfo records, a next-tag string and a record count, each bound to an output
 * element through its setter annotations. Its type parameters link it to
 * SecuritySessionVserverStatsGetIterRequest and the info type used there. Fields are filled
 * through setters or chaining with-methods, and all three feed equals and hashCode.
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
 * Get active session statistics: (
 * "security-session-vserver-stats-get-iter")
 */
@Api("security-session-vserver-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionVserverStatsGetIterResponse implements GetIterAPIResponse<SecuritySessionVserverStatsGetIterRequest, SessionVserverStatsInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the caller's own list when set through the setter or the List overload of
	 * withAttributesList, so outside changes to that list are visible here.
	 */
	private List<SessionVserverStatsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("session-vserver-stats-info[]")
	@Optional
	public void setAttributesList(List<SessionVserverStatsInfo> attributesList){
		this.attributesList = attributesList;
	}

	public List<SessionVserverStatsInfo> getAttributesList(){
		return this.attributesList;
	}

	public SecuritySessionVserverStatsGetIterResponse withAttributesList(List<SessionVserverStatsInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the given elements into a new ArrayList that can grow and does not follow later
	 * changes to the caller's array; no arguments give an empty list. Passing a bare null is
	 * ambiguous between the overloads and needs a cast.
	 */
	public SecuritySessionVserverStatsGetIterResponse withAttributesList(SessionVserverStatsInfo... attributesList){
		this.attributesList = new ArrayList<SessionVserverStatsInfo>(Arrays.asList(attributesList));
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

	public SecuritySessionVserverStatsGetIterResponse withNextTag(String nextTag){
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

	public SecuritySessionVserverStatsGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) { return true;}
		if (!(obj instanceof SecuritySessionVserverStatsGetIterResponse)) { return false; }
		SecuritySessionVserverStatsGetIterResponse that = (SecuritySessionVserverStatsGetIterResponse) obj;
		// The lists compare in order, so the same records in a different order make the responses
		// unequal.
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the fields equals compares.
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
