/*
 * Carries the output of the system-get-node-info-iter call: a list of SystemInfo records, a
 * next-tag string and a record count. Through GetIterAPIResponse it names
 * SystemGetNodeInfoIterRequest as its request and SystemInfo as its record type. The count and the
 * list are set separately, so numRecords holds whatever was stored, not the size of the list.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-get-node-info-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemGetNodeInfoIterResponse implements GetIterAPIResponse<SystemGetNodeInfoIterRequest, SystemInfo>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * This is null until set. getAttributesList hands out the stored list itself, so changes a
	 * caller makes to it alter this response.
	 */
	private List<SystemInfo> attributesList;

	private String nextTag;

	private Integer numRecords;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <attributes-list>
	@Output("attributes-list")
	@Type("system-info[]")
	@Optional
	public void setAttributesList(List<SystemInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<SystemInfo> getAttributesList() {
		return this.attributesList;
	}

	public SystemGetNodeInfoIterResponse withAttributesList(List<SystemInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * This copies into a new ArrayList. For example, withAttributesList(a, b) yields the
	 * two-element list [a, b], which is separate from the argument array.
	 */
	public SystemGetNodeInfoIterResponse withAttributesList(SystemInfo... attributesList) {
		this.attributesList = new ArrayList<SystemInfo>(Arrays.asList(attributesList));
		return this;
	}

	// <next-tag>
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public SystemGetNodeInfoIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// <num-records>
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Unlike the list and the tag, this is not marked optional, and its annotated range starts
		// at 0.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public SystemGetNodeInfoIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SystemGetNodeInfoIterResponse)) {
			return false;
		}

		SystemGetNodeInfoIterResponse that = (SystemGetNodeInfoIterResponse) obj;
		// A null attributesList and an empty one make two responses unequal, even when the other
		// fields match.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields null, the default builder gives 17 * 37^3 = 861101.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
