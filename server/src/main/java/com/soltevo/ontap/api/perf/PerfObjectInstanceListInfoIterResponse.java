/*
 * Holds one page of a paged instance listing for a performance object: the InstanceInfo records
 * returned, the tag for asking for more, and the record count. Each @Output setter binds its field
 * to the named response element, and each with-method sets the same field and returns this so
 * calls chain. equals and hashCode cover all three fields, so two pages match only when records,
 * tag and count all do.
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
 * 
 * Lists the instances of a performance object, page by page.
 */

@Api("perf-object-instance-list-info-iter")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfObjectInstanceListInfoIterResponse
implements GetIterAPIResponse<PerfObjectInstanceListInfoIterRequest, InstanceInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	// Stays null until a setter or with-method runs; the List overloads store the caller's list
	// itself, so later edits to that list show through here.
	private List<InstanceInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * 
	 * The instance list information.
	 * 
	 * Type: instance-info[]
	 */
	public List<InstanceInfo> getAttributesList() {
		return attributesList;
	}

	@Output("attributes-list")
	@Type("instance-info[]")
	@Optional
	public void setAttributesList(List<InstanceInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public PerfObjectInstanceListInfoIterResponse withAttributesList(List<InstanceInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so the stored list can grow and is not tied to
	// the caller's array; calling with no arguments stores an empty list, not null.
	public PerfObjectInstanceListInfoIterResponse withAttributesList(InstanceInfo... attributesList) {
		this.attributesList = new ArrayList<InstanceInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * 
	 * This tag to be used in next perf-object-instance-list-info-iter call to get more records from the list.
	 * 
	 * Type: string
	 */
	public String getNextTag() {
		return nextTag;
	}

	// The request's tag documentation points at this element: the value is meant to go back
	// through withTag on PerfObjectInstanceListInfoIterRequest to fetch further records.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public PerfObjectInstanceListInfoIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * 
	 * The number of records returned in this call.
	 * 
	 * Type: integer
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	// Unlike the other two outputs, this element carries no @Optional annotation.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public PerfObjectInstanceListInfoIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		if (!(obj instanceof PerfObjectInstanceListInfoIterResponse)) {
			return false;
		}
		PerfObjectInstanceListInfoIterResponse that = (PerfObjectInstanceListInfoIterResponse) obj;
		// EqualsBuilder compares each pair null-safely, so two record lists match when they hold
		// equal InstanceInfo entries in the same order.
		return (
			new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag).append(numRecords, that.numRecords).isEquals());
	}

	@Override
	public int hashCode() {
		// Appends the same three fields that equals compares, so equal pages get equal hash codes.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
