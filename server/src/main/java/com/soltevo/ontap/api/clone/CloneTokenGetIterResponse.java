/*
 * Holds the outputs of a clone-token-get-iter call: a list of CloneTokenInfo records, a next-tag
 * string and a record count. The GetIterAPIResponse interface pairs it with
 * CloneTokenGetIterRequest and the CloneTokenInfo element type. Values arrive through setters or
 * chaining with-methods. Equality and hash code cover all three fields.
 */
package com.soltevo.ontap.api.clone;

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

@Api(value = "clone-token-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class CloneTokenGetIterResponse implements GetIterAPIResponse<CloneTokenGetIterRequest, CloneTokenInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// The record count is a separate field from the list, and nothing here keeps numRecords equal
	// to attributesList.size().
	private List<CloneTokenInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output(value = "attributes-list")
	@Type(value = "clone-token-info[]")
	@Optional
	public void setAttributesList(List<CloneTokenInfo> attributesList) {
		// Stores the caller's list itself, so later changes to that list show through this
		// response.
		this.attributesList = attributesList;
	}
	
	public List<CloneTokenInfo> getAttributesList() {
			return this.attributesList;
	}

	public CloneTokenGetIterResponse withAttributesList(List<CloneTokenInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// The varargs form copies into a new ArrayList, giving a list that can grow and is independent
	// of the array. Calling it with no arguments yields an empty list rather than null.
	public CloneTokenGetIterResponse withAttributesList(CloneTokenInfo ... attributesList) {
		this.attributesList = new ArrayList<CloneTokenInfo>(Arrays.asList(attributesList));
		return this;
	}


	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
			return this.nextTag;
	}

	public CloneTokenGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	// Num-records is not marked @Optional and its declared range begins at 0, so an empty result
	// is stated as zero.
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
			return this.numRecords;
	}

	public CloneTokenGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneTokenGetIterResponse)) {
			return false;
		}
		CloneTokenGetIterResponse rhs = ((CloneTokenGetIterResponse) obj);
		// List equality is element by element in order, so the same records in a different order
		// make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}

	public int hashCode() {
		// Hashing follows the same field order as equals; the list's hash also depends on element
		// order.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
