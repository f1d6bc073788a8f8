/*
 * Holds one page of the perf-samples-get-iter reply: the sample records, the tag for fetching the
 * next page, and the record count, each mapped to its output element by the annotations on its
 * setter. The setters and the chaining with-methods write the same three fields. Equality and
 * hashing both use all three fields.
 */
package com.soltevo.ontap.api.perf;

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
 * Result of the list of samples collected for the given counters and object name.
 */
@Api("perf-samples-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfSamplesGetIterResponse 
	implements GetIterAPIResponse<PerfSamplesGetIterRequest, SampleInfo>, Serializable{

	private static final long serialVersionUID = 1L;
	
	// Stays null unless set, since the attributes-list element is optional.
	private List<SampleInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("sample-info[]")
	@Optional
	public void setAttributesList(List<SampleInfo> value) {
		this.attributesList = value;
	}
	
	public List<SampleInfo> getAttributesList() {
		return attributesList;
	}
	
	// Keeps the caller's list itself, so later changes to that list show up here.
	public PerfSamplesGetIterResponse withAttributesList(List<SampleInfo> value) {
		this.attributesList = value;
		return this;
	}

	// Copies the arguments into a new ArrayList so the stored list can grow, unlike the fixed-size
	// view from Arrays.asList; calling with no arguments stores an empty list.
	public PerfSamplesGetIterResponse withAttributesList(SampleInfo... value) {
		this.attributesList = new ArrayList<SampleInfo>(Arrays.asList(value));
		return this;
	}


	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String value) {
		this.nextTag = value;
	}
	
	public String getNextTag() {
		return nextTag;
	}
	
	public PerfSamplesGetIterResponse withNextTag(String value) {
		this.nextTag = value;
		return this;
	}


	/**
	 * number of records returned: [min=0, max=2^32-1].
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer value) {
		this.numRecords = value;
	}


	/**
	 * number of records returned: [min=0, max=2^32-1].
	 */
	public Integer getNumRecords() {
		return numRecords;
	}


	/**
	 * number of records returned: [min=0, max=2^32-1].
	 */
	public PerfSamplesGetIterResponse withNumRecords (Integer value) {
		this.numRecords = value;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfSamplesGetIterResponse)) {
			return false;
		}
		PerfSamplesGetIterResponse rhs = (PerfSamplesGetIterResponse)obj;
		// Lists compare element by element in order, and two null fields count as equal.
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal responses hash alike; changing a field after
		// putting the object in a hash-based collection changes its hash.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
