/*
 * Holds the result of security-session-location-stats-get-iter: a page of SessionLocationStatsInfo
 * records, a next-tag string and a record count, each bound by annotation to its output element.
 * GetIterAPIResponse ties it to SecuritySessionLocationStatsGetIterRequest and to that record
 * type. Fields are filled through the setters or the chained with-methods. equals and hashCode use
 * the same three fields.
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

@Api("security-session-location-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLocationStatsGetIterResponse
    implements GetIterAPIResponse<SecuritySessionLocationStatsGetIterRequest,
        SessionLocationStatsInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Optional and null until set; equals treats null and an empty list as different.
	 */
	private List<SessionLocationStatsInfo> attributesList;

	@Output("attributes-list")
	@Type("session-location-stats-info[]")
	@Optional
	public void setAttributesList(List<SessionLocationStatsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<SessionLocationStatsInfo> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * Keeps the given list reference itself, so the caller and this response share one list.
	 */
	public SecuritySessionLocationStatsGetIterResponse withAttributesList(List<SessionLocationStatsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Builds a fresh ArrayList from the arguments, giving a list that can grow and is detached
	 * from the array. With no arguments, the result is an empty list.
	 */
	public SecuritySessionLocationStatsGetIterResponse withAttributesList(SessionLocationStatsInfo... attributesList) {
		this.attributesList = new ArrayList<SessionLocationStatsInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public SecuritySessionLocationStatsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public SecuritySessionLocationStatsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionLocationStatsGetIterResponse))
			return false;

		SecuritySessionLocationStatsGetIterResponse rhs = (SecuritySessionLocationStatsGetIterResponse) obj;
		// Each field is compared with its own equals, and nulls match only nulls. Because of the
		// instanceof test, a subclass instance can compare equal.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields in the same order as equals, so equal responses share a hash code.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
