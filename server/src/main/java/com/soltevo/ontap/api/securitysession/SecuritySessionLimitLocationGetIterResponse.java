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
 * One page of get-iter results plus the tag needed to fetch the next page.
 */
@Api("security-session-limit-location-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitLocationGetIterResponse implements
		GetIterAPIResponse<SecuritySessionLimitLocationGetIterRequest, SessionLocationLimitsInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Optional, so this may be null rather than empty when no records match; check for null before
	// iterating.
	private List<SessionLocationLimitsInfo> attributesList;

	// Null when no iterator is active, so null here means there are no further pages.
	private String nextTag;

	// Not Optional, unlike attributesList, so it is always present in the reply. Range starts at
	// 0, meaning an empty page reports 0.
	private Integer numRecords;

	/**
	 * Attributes of the  Info instances returned by the API call. These are
	 * individual Session location limits information objects.
	 */
	@Output("attributes-list")
	@Type("session-location-limits-info[]")
	@Optional
	public void setAttributesList(List<SessionLocationLimitsInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<SessionLocationLimitsInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Attributes of the  Info instances returned by the API call. These are
	 * individual Session location limits information objects.
	 */
	public SecuritySessionLimitLocationGetIterResponse withAttributesList(List<SessionLocationLimitsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Attributes of the  Info instances returned by the API call. These are
	 * individual Session location limits information objects.
	 */
	public SecuritySessionLimitLocationGetIterResponse withAttributesList(SessionLocationLimitsInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Tag to resume iterating at. This is usually the last record of the previous iteration. If an iterator is not
	 * currently in use, this will not be set.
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

	/**
	 * Tag to resume iterating at. This is usually the last record of the previous iteration. If an iterator is not
	 * currently in use, this will not be set.
	 */
	public SecuritySessionLimitLocationGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records in attributes-list.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * The number of records in attributes-list.
	 */
	public SecuritySessionLimitLocationGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// List equality is element by element and in order, so the same records in a different order
	// are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationGetIterResponse)) {
			return false;
		}
		SecuritySessionLimitLocationGetIterResponse rhs = ((SecuritySessionLimitLocationGetIterResponse) obj);
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}

}
