/*
 * Holds the result of security-session-request-stats-get-iter: a page of SessionRequestStatsInfo
 * records, a next-tag string and a record count, each bound by annotation to its output element.
 * GetIterAPIResponse's generic parameters tie it to SecuritySessionRequestStatsGetIterRequest and
 * the record type. Values come in through the setters or the chained with-methods. equals and
 * hashCode read the same three fields.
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

@Api("security-session-request-stats-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionRequestStatsGetIterResponse
    implements GetIterAPIResponse<SecuritySessionRequestStatsGetIterRequest,
        SessionRequestStatsInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Optional and null until set; an empty list and null are not equal under equals.
	 */
	private List<SessionRequestStatsInfo> attributesList;

	@Output("attributes-list")
	@Type("session-request-stats-info[]")
	@Optional
	public void setAttributesList(List<SessionRequestStatsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<SessionRequestStatsInfo> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * Stores the list reference as given, without a copy, so outside changes to it are visible
	 * here.
	 */
	public SecuritySessionRequestStatsGetIterResponse withAttributesList(List<SessionRequestStatsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Wraps the arguments in a new ArrayList, so the stored list is resizable and independent of
	 * the array. An empty call stores an empty list.
	 */
	public SecuritySessionRequestStatsGetIterResponse withAttributesList(SessionRequestStatsInfo... attributesList) {
		this.attributesList = new ArrayList<SessionRequestStatsInfo>(Arrays.asList(attributesList));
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
	public SecuritySessionRequestStatsGetIterResponse withNextTag(String nextTag) {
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
	public SecuritySessionRequestStatsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionRequestStatsGetIterResponse))
			return false;

		SecuritySessionRequestStatsGetIterResponse rhs = (SecuritySessionRequestStatsGetIterResponse) obj;
		// Each field is compared with its own equals, and two nulls are equal. The instanceof test
		// also admits subclass instances.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the fields in the order equals compares them, so equal responses hash alike.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
