package com.soltevo.ontap.api.vscan;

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
*vscan-events-get-iter API
*/
@Api("vscan-events-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EVSERVERNOTFOUND"})
public class VscanEventsGetIterResponse implements GetIterAPIResponse<VscanEventsGetIterRequest, VscanEventsInfo>, Serializable {
	// Changing this id breaks deserialization of stored responses, whose form is the three fields
	// below.
	private static final long serialVersionUID = 1L;

	// Stays null when the reply has no attributes-list, which differs from an empty list for
	// equals and hashCode.
	private List<VscanEventsInfo> attributesList;

	/**
	* set the attributesList field of vscan-events-get-iter.
	* @param attributesList
	* @optional
	*/
	@Output("attributes-list")
	@Type("vscan-events-info[]")
	@Optional
	public void setAttributesList(List<VscanEventsInfo> attributesList) {
		// Keeps the given list by reference; the caller's later edits are visible here.
		this.attributesList = attributesList;
	}

	/**
	* get the attributesList field of vscan-events-get-iter.
	*/
	public List<VscanEventsInfo> getAttributesList() {
		return this.attributesList;}

	/**
	* set the attributesList field of vscan-events-get-iter.
	* it should be of form of {@link List <VscanEventsInfo>}.
	* @param attributesList
	* @optional
	*/
	public VscanEventsGetIterResponse withAttributesList(List<VscanEventsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	* set the attributesList field of vscan-events-get-iter.
	* it should be of form of {@link VscanEventsInfo[]}.
	* @param attributesList
	* @optional
	*/
	public VscanEventsGetIterResponse withAttributesList(VscanEventsInfo... attributesList) {
		// Copies the varargs into a new ArrayList so adding or removing entries is allowed; no
		// arguments yields an empty list.
		this.attributesList = new ArrayList<VscanEventsInfo>(Arrays.asList(attributesList));
		return this;
	}

	// Feed this back as the request tag for the next page; null is the value to test for the end
	// of iteration.
	private String nextTag;

	/**
	* set the nextTag field of vscan-events-get-iter.
	* @param nextTag
	* @optional
	*/
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	* get the nextTag field of vscan-events-get-iter.
	*/
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	* set the nextTag field of vscan-events-get-iter.
	* @param nextTag
	* @optional
	*/
	public VscanEventsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Range reaches 2^32-1, beyond Integer's 2^31-1 maximum, so the top half of the range does not
	// fit.
	private Integer numRecords;

	/**
	* set the numRecords field of vscan-events-get-iter.
	* @param numRecords
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	* get the numRecords field of vscan-events-get-iter.
	*/
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	* set the numRecords field of vscan-events-get-iter.
	* @param numRecords
	*/
	public VscanEventsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	// List comparison is ordered and element-wise, so reordering records breaks equality.
	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		if (!(obj instanceof VscanEventsGetIterResponse)) {
			return false;
		}

		VscanEventsGetIterResponse that = (VscanEventsGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
		.toHashCode();
	}
}
