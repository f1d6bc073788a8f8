/*
 * Response for lun-move-get-iter holding a list of LunMoveInfo records, a next-tag string and a
 * record count, paired with LunMoveGetIterRequest through its generic parameters. Fields are
 * filled through annotated setters or chainable with-methods. equals and hashCode compare all
 * three fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-move-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class LunMoveGetIterResponse implements
		GetIterAPIResponse<LunMoveGetIterRequest, LunMoveInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. The list is never created eagerly, so callers must check for null before
	// iterating.
	private List<LunMoveInfo> attributesList;

	private String nextTag;

	// Unlike the other two outputs, this one is not marked optional, yet it is still null until a
	// setter or with-method assigns it.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("lun-move-info[]")
	@Optional
	public void setAttributesList(List<LunMoveInfo> attributesList) {
		this.attributesList = attributesList;
	}

	// Returns the stored list itself, not a copy, so changes a caller makes show up in this
	// response and in its equals and hashCode.
	public List<LunMoveInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's list reference, so later edits to that list change this response.
	public LunMoveGetIterResponse withAttributesList(
			List<LunMoveInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result can grow (Arrays.asList alone is
	// fixed-size) and is detached from the varargs array. Calling it with no arguments yields an
	// empty list rather than null.
	public LunMoveGetIterResponse withAttributesList(
			LunMoveInfo... attributesList) {
		this.attributesList = new ArrayList<LunMoveInfo>(Arrays
				.asList(attributesList));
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

	public LunMoveGetIterResponse withNextTag(String nextTag) {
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

	public LunMoveGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// The list goes through List.equals, which depends on order, so lists [a, b] and [b, a] make
	// two otherwise identical responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunMoveGetIterResponse)) {
			return false;
		}
		LunMoveGetIterResponse that = (LunMoveGetIterResponse) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		return eb.isEquals();
	}
	
	// Hashes the three fields in the same order as equals, and the list's hash also depends on
	// element order.
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributesList);
		hcb.append(this.nextTag);
		hcb.append(this.numRecords);
		return hcb.toHashCode();
	}
}
