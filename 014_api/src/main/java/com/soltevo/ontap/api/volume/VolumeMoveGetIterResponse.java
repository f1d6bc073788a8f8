/*
 * Holds one page of volume-move-get-iter results: the records, how many there are, and the tag
 * used to continue. Values come in through the setters or the with-methods. Each with-method
 * returns this, so calls can be chained. Values are read back through the getters. All three
 * fields together decide equals and hashCode, so two pages match only when their records, tag and
 * count all match.
 */
package com.soltevo.ontap.api.volume;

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
 * Get details about volume-move operations.
 */
@Api("volume-move-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMoveGetIterResponse implements GetIterAPIResponse<VolumeMoveGetIterRequest,VolumeMoveInfo>,Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Information about the volume-move operation(s).
	 *
	 */
	private List<VolumeMoveInfo> attributesList;

	/**
	 * Tag for the next set of records.
	 *
	 */
	private String nextTag;

	/**
	 * The number of records returned in this call.
	 *
	 */
	private Integer numRecords;

	@Output("attributes-list")
	@Type("volume-move-info[]")
	@Optional
	public void setAttributesList(List<VolumeMoveInfo> attributesList) {
		// Stores the caller's list reference, so later changes the caller makes to that list are
		// visible through this response.
		this.attributesList = attributesList;
	}

	/**
	 * Information about the volume-move operation(s).
	 *
	 */
	public List<VolumeMoveInfo> getAttributesList() {
		return attributesList;
	}

	public VolumeMoveGetIterResponse withAttributesList(List<VolumeMoveInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public VolumeMoveGetIterResponse withAttributesList(VolumeMoveInfo... attributesList) {
		// Copies the Arrays.asList view into a new ArrayList so the stored list can grow or
		// shrink. With no arguments it stores an empty list rather than null.
		this.attributesList = new ArrayList<VolumeMoveInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Tag for the next set of records.
	 *
	 */
	public String getNextTag() {
		return nextTag;
	}

	public VolumeMoveGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * The number of records returned in this call.
	 *
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	public VolumeMoveGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails this instanceof test and returns false.
		if (!(obj instanceof VolumeMoveGetIterResponse)) {
			return false;
		}
		VolumeMoveGetIterResponse rhs = ((VolumeMoveGetIterResponse) obj);
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so a null
		// list does not match an empty one.
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same three fields as equals, so equal responses produce the same hash.
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}

}
