/*
 * Holds one page returned by "security-session-limit-get-iter": a list of SessionDefaultLimitsInfo
 * records, a record count and a tag for the following page. Two with-methods fill the list: one
 * keeps the caller's list as given, the other copies varargs into a new ArrayList. equals and
 * hashCode cover all three fields, and list order counts.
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

@Api("security-session-limit-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitGetIterResponse implements GetIterAPIResponse<SecuritySessionLimitGetIterRequest, SessionDefaultLimitsInfo>, Serializable{
	
	private static final long serialVersionUID = 1L;
	// Null until set; no empty-list default is created.
	private List<SessionDefaultLimitsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	/**
	 * Records returned by this call.
	 */
	@Output("attributes-list")
	@Type("session-default-limits-info[]")
	@Optional
	public void setAttributesList(List<SessionDefaultLimitsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<SessionDefaultLimitsInfo> getAttributesList() {
		return this.attributesList;
	}
	
	// Stores the caller's list reference itself. Later changes the caller makes to that list show
	// up here and alter equals and hashCode results.
	public SecuritySessionLimitGetIterResponse withAttributesList(List<SessionDefaultLimitsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	public SecuritySessionLimitGetIterResponse withAttributesList(SessionDefaultLimitsInfo... attributesList) {
		// Copies into a fresh ArrayList, so the list can grow and is detached from the array. For
		// example, withAttributesList(a, b) gives [a, b], and a call with no arguments gives an
		// empty list, not null. An explicit null array makes Arrays.asList throw
		// NullPointerException.
		this.attributesList = new ArrayList<SessionDefaultLimitsInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * Tag for the next set of values.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return this.nextTag;
	}
	
	public SecuritySessionLimitGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * Number of records retrieved.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Stored as given. Nothing in this class ties it to the size of attributesList.
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	public SecuritySessionLimitGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitGetIterResponse)) {
			return false;
		}
		SecuritySessionLimitGetIterResponse rhs = ((SecuritySessionLimitGetIterResponse) obj);
		// List equality compares elements pairwise in order, so [a, b] and [b, a] are not equal.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same field order as equals. The list contributes its own hashCode, which is
		// also order-sensitive.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
