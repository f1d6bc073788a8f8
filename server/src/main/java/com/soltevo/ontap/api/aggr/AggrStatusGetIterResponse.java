/*
 * Carries the outputs of one aggr-status-get-iter call: the returned AggrStatusInfo records, a
 * next-tag string and a record count. Each setter's annotations map its field to an output
 * element, and unlike the other two, num-records has no Optional marker. Setters and chaining
 * with* methods store values without any checks. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrStatusGetIterResponse implements GetIterAPIResponse<AggrStatusGetIterRequest, AggrStatusInfo>, Serializable
{
	private static final long serialVersionUID = 1L;

	private List<AggrStatusInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/** attributes-list */
	@Output("attributes-list")
	@Type("aggr-status-info[]")
	@Optional
	public void setAttributesList(List<AggrStatusInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<AggrStatusInfo> getAttributesList() {
		return attributesList;
	}
	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through this response.
	 */
	public AggrStatusGetIterResponse withAttributesList(List<AggrStatusInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
	 * the array. A call with no arguments yields an empty list, not null.
	 */
	public AggrStatusGetIterResponse withAttributesList(AggrStatusInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/** next-tag */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public AggrStatusGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/** num-records */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		// The 0 to 2^32-1 range is only declared. Nothing here checks that this count matches the
		// size of attributesList.
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public AggrStatusGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AggrStatusGetIterResponse)) return false;
		AggrStatusGetIterResponse that = (AggrStatusGetIterResponse) obj;
		// List equality depends on order, so attribute lists [a, b] and [b, a] make two responses
		// unequal.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields in the same order as equals, so equal responses hash alike.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
