/*
 * Holds the result of the security-session-running-stats-get-iter call: a list of
 * SessionRunningStatsInfo records, a next-tag string and a record count, each bound to an output
 * element by the annotations on its setter. The generic parameters tie this response to
 * SecuritySessionRunningStatsGetIterRequest and to the same info type the request uses for its
 * templates. Properties are filled through setters or chaining with-methods, and equals and
 * hashCode compare all three fields.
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
 * "security-session-running-stats-get-iter")
 */
@Api("security-session-running-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionRunningStatsGetIterResponse implements GetIterAPIResponse<SecuritySessionRunningStatsGetIterRequest, SessionRunningStatsInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Holds whatever list was last set; the setter and the List overload of withAttributesList
	 * keep the caller's list itself, so later changes to that list show through here.
	 */
	private List<SessionRunningStatsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("session-running-stats-info[]")
	@Optional
	public void setAttributesList(List<SessionRunningStatsInfo> attributesList){
		this.attributesList = attributesList;
	}

	public List<SessionRunningStatsInfo> getAttributesList(){
		return this.attributesList;
	}

	public SecuritySessionRunningStatsGetIterResponse withAttributesList(List<SessionRunningStatsInfo> attributesList){
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Copies the elements into a new ArrayList, so the stored list can grow and is detached from
	 * the caller's array; called with no arguments it stores an empty list. A bare null argument
	 * matches both overloads and does not compile without a cast.
	 */
	public SecuritySessionRunningStatsGetIterResponse withAttributesList(SessionRunningStatsInfo... attributesList){
		this.attributesList = new ArrayList<SessionRunningStatsInfo>(Arrays.asList(attributesList));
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

	public SecuritySessionRunningStatsGetIterResponse withNextTag(String nextTag){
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

	public SecuritySessionRunningStatsGetIterResponse withNumRecords(Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) { return true;}
		if (!(obj instanceof SecuritySessionRunningStatsGetIterResponse)) { return false; }
		SecuritySessionRunningStatsGetIterResponse that = (SecuritySessionRunningStatsGetIterResponse) obj;
		// Lists are compared with List.equals, element by element in order, so the same records in
		// a different order make two responses unequal.
		return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same three fields as equals, so equal responses hash alike.
		return new HashCodeBuilder()
		.append(this.attributesList)
		.append(this.nextTag)
		.append(this.numRecords)
		.toHashCode();
	}
}
