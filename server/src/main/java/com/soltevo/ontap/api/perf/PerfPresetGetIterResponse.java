/*
 * Result of perf-preset-get-iter: a list of PresetInfo records, a next-tag string and a record
 * count, each with an annotated setter, a getter and a chaining with-method. Only num-records
 * lacks @Optional, and its declared range starts at 0, so num-records may be 0 while
 * attributes-list and next-tag are left null. equals and hashCode cover all three fields.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class PerfPresetGetIterResponse implements GetIterAPIResponse<PerfPresetGetIterRequest, PresetInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	private java.util.List<PresetInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	public PerfPresetGetIterResponse() {
	}

	@Output("attributes-list")
	@Type("preset-info[]")
	@Optional
	public void setAttributesList(java.util.List<PresetInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public java.util.List<PresetInfo> getAttributesList() {
		return attributesList;
	}

	public PerfPresetGetIterResponse withAttributesList(java.util.List<PresetInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// The varargs form copies the arguments into a new ArrayList, so the stored list is resizable
	// and independent of the array. Calling it with no arguments stores an empty list, and
	// withAttributesList(a, b) yields a two-element list.
	public PerfPresetGetIterResponse withAttributesList(PresetInfo... attributesList) {
		this.attributesList = new ArrayList<PresetInfo>(java.util.Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public PerfPresetGetIterResponse withNextTag(String nextTag) {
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
		return numRecords;
	}

	public PerfPresetGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfPresetGetIterResponse)) {
			return false;
		}
		PerfPresetGetIterResponse that = (PerfPresetGetIterResponse) obj;
		// List equality goes through List.equals, so order matters: [a, b] and [b, a] differ.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}
}
