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
*vscan-connection-status-all-get-iter API
*/
@Api("vscan-connection-status-all-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EVSERVERNOTFOUND", "E_SCANNER_POOL_NOT_FOUND"})
public class VscanConnectionStatusAllGetIterResponse implements GetIterAPIResponse<VscanConnectionStatusAllGetIterRequest, VscanConnectionStatusAllInfo>, Serializable {
	// Serialized form carries only the three instance fields below, so changing this id breaks
	// reading of previously serialized responses.
	private static final long serialVersionUID = 1L;

	// Null until set; a response without an attributes-list element leaves it null rather than
	// empty, so callers must check before iterating.
	private List<VscanConnectionStatusAllInfo> attributesList;

	/**
	* set the attributesList field of vscan-connection-status-all-get-iter.
	* @param attributesList
	* @optional
	*/
	@Output("attributes-list")
	@Type("vscan-connection-status-all-info[]")
	@Optional
	public void setAttributesList(List<VscanConnectionStatusAllInfo> attributesList) {
		// Stores the caller's list by reference, so later changes to that list show through this
		// response and count in equals and hashCode.
		this.attributesList = attributesList;
	}

	/**
	* get the attributesList field of vscan-connection-status-all-get-iter.
	*/
	public List<VscanConnectionStatusAllInfo> getAttributesList() {
		return this.attributesList;}

	/**
	* set the attributesList field of vscan-connection-status-all-get-iter.
	* it should be of form of {@link List <VscanConnectionStatusAllInfo>}.
	* @param attributesList
	* @optional
	*/
	public VscanConnectionStatusAllGetIterResponse withAttributesList(List<VscanConnectionStatusAllInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	* set the attributesList field of vscan-connection-status-all-get-iter.
	* it should be of form of {@link VscanConnectionStatusAllInfo[]}.
	* @param attributesList
	* @optional
	*/
	public VscanConnectionStatusAllGetIterResponse withAttributesList(VscanConnectionStatusAllInfo... attributesList) {
		// Copies the varargs into a fresh ArrayList, so the result can grow and is not tied to the
		// passed array; an empty call gives an empty list, not null.
		this.attributesList = new ArrayList<VscanConnectionStatusAllInfo>(Arrays.asList(attributesList));
		return this;
	}

	// Carries the tag to pass as the next request's tag; null when the response gives none.
	private String nextTag;

	/**
	* set the nextTag field of vscan-connection-status-all-get-iter.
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
	* get the nextTag field of vscan-connection-status-all-get-iter.
	*/
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	* set the nextTag field of vscan-connection-status-all-get-iter.
	* @param nextTag
	* @optional
	*/
	public VscanConnectionStatusAllGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Declared 0 to 2^32-1, but an Integer holds at most 2^31-1, so counts above that cannot be
	// represented here.
	private Integer numRecords;

	/**
	* set the numRecords field of vscan-connection-status-all-get-iter.
	* @param numRecords
	*/
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	* get the numRecords field of vscan-connection-status-all-get-iter.
	*/
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	* set the numRecords field of vscan-connection-status-all-get-iter.
	* @param numRecords
	*/
	public VscanConnectionStatusAllGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	// Equality covers all three fields; list equality is element by element in order, so the same
	// records in another order are unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		if (!(obj instanceof VscanConnectionStatusAllGetIterResponse)) {
			return false;
		}

		VscanConnectionStatusAllGetIterResponse that = (VscanConnectionStatusAllGetIterResponse) obj;
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
		.isEquals();
	}

	// Uses the same fields as equals, keeping equal responses on equal hash codes; a mutable list
	// means the hash shifts if the list is changed.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
		.toHashCode();
	}
}
