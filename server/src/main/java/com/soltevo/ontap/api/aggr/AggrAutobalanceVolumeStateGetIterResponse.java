/*
 * Holds one page of results from the aggr-autobalance-volume-state-get-iter call: the volume state
 * records, a tag for resuming, and a record count. Each setter carries the output element name and
 * type used to map that field, and each with method stores the same field and returns this so
 * calls can be chained. The equals and hashCode methods both use all three fields, so two
 * responses match only when the list contents, the tag and the count all match.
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

/**
 * API for fetching the current state of autobalance data movement for a list of volumes across 
 * aggregates.
 */
@Api("aggr-autobalance-volume-state-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrAutobalanceVolumeStateGetIterResponse implements GetIterAPIResponse<AggrAutobalanceVolumeStateGetIterRequest, AggrAutobalanceVolumeState>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. The List setter and the List form of withAttributesList store the caller's
	 * list itself, so later changes to that list show through here.
	 */
	private List<AggrAutobalanceVolumeState> attributesList;
	/**
	 * Null when the call returns no tag, since this output is optional. The value is meant to be
	 * sent back as the request's tag on the next call.
	 */
	private String nextTag;
	/**
	 * Unlike the other two outputs, this one is not marked optional. Its range starts at 0, which
	 * covers a page that holds no records.
	 */
	private Integer numRecords;

	/**
	 * The autobalance volume state objects.
	 * 
	 * @param attributesList
	 */
	@Output("attributes-list")
	@Type("aggr-autobalance-volume-state[]")
	@Optional
	public void setAttributesList(List<AggrAutobalanceVolumeState> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AggrAutobalanceVolumeState> getAttributesList() {
		return attributesList;
	}

	public AggrAutobalanceVolumeStateGetIterResponse withAttributesList(List<AggrAutobalanceVolumeState> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * The varargs form copies the elements into a new ArrayList, so the stored list can be resized
	 * and is not tied to the caller's array. Called with no arguments, it stores an empty list
	 * rather than null.
	 */
	public AggrAutobalanceVolumeStateGetIterResponse withAttributesList(AggrAutobalanceVolumeState...attributesList) {
		this.attributesList = new ArrayList<AggrAutobalanceVolumeState>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * The tag to specify where to start from the next time this API is called.
	 * 
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public AggrAutobalanceVolumeStateGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records returned.
	 * 
	 * @param numRecords
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^32-1
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public AggrAutobalanceVolumeStateGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof AggrAutobalanceVolumeStateGetIterResponse))
			return false;
		AggrAutobalanceVolumeStateGetIterResponse that = (AggrAutobalanceVolumeStateGetIterResponse) obj;
		// EqualsBuilder compares the lists with List.equals, so element order matters. For
		// example, the pages [a, b] and [b, a] are not equal.
		return new EqualsBuilder()
			.append(attributesList, that.attributesList)
			.append(nextTag, that.nextTag)
			.append(numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// This hash is built from the same three fields as equals, in the same order, so equal
		// responses always give the same hash.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
