/*
 * Holds one page of results for the ha-interconnect-scatter-gather-list-statistics-get-iter call:
 * a list of per-node statistics records, a next-tag string and a record count. Each annotated
 * setter binds its field to an output element and type. Each with-method sets the same field and
 * returns this. The GetIterAPIResponse generics pair this class with
 * HaInterconnectScatterGatherListStatisticsGetIterRequest. equals and hashCode both use all three
 * fields.
 */
package com.soltevo.ontap.api.hainterconnect;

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
 * ONTAP
 */
@Api("ha-interconnect-scatter-gather-list-statistics-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectScatterGatherListStatisticsGetIterResponse implements
		GetIterAPIResponse<HaInterconnectScatterGatherListStatisticsGetIterRequest, HaInterconnectScatterGatherListStatistics>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter and the List overload keep the caller's list, so later edits to that list show
	 * through. The varargs overload stores a copy instead.
	 */
	private List<HaInterconnectScatterGatherListStatistics> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("ha-interconnect-scatter-gather-list-statistics[]")
	@Optional
	public void setAttributesList(List<HaInterconnectScatterGatherListStatistics> attributesList) {
		this.attributesList = attributesList;
	}
	public List<HaInterconnectScatterGatherListStatistics> getAttributesList() {
		return this.attributesList;
	}

	public HaInterconnectScatterGatherListStatisticsGetIterResponse withAttributesList(List<HaInterconnectScatterGatherListStatistics> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public HaInterconnectScatterGatherListStatisticsGetIterResponse withAttributesList(
			HaInterconnectScatterGatherListStatistics... attributesList) {
		// Wrapping Arrays.asList in a new ArrayList gives a list that is both growable and
		// detached from the argument array. For example, three arguments give a three-element list
		// that still accepts add.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}

	public HaInterconnectScatterGatherListStatisticsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public HaInterconnectScatterGatherListStatisticsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectScatterGatherListStatisticsGetIterResponse))
			return false;

		HaInterconnectScatterGatherListStatisticsGetIterResponse that = (HaInterconnectScatterGatherListStatisticsGetIterResponse) obj;
		// Null fields on both sides count as equal. The record lists are compared element by
		// element in order through List.equals.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields in the same order as equals, so equal responses produce
		// equal hashes.
		return new HashCodeBuilder().append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}
}
