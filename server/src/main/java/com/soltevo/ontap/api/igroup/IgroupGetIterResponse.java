/*
 * Holds the result of the igroup-get-iter call: a list of InitiatorGroupInfo records, a next-tag
 * string and a record count. Each value has an annotated setter, a getter and a with-method that
 * returns this, so calls can be chained. GetIterAPIResponse ties the class to IgroupGetIterRequest
 * and InitiatorGroupInfo. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.igroup;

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

@Api("igroup-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
public class IgroupGetIterResponse implements GetIterAPIResponse<IgroupGetIterRequest, InitiatorGroupInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Null until set. setAttributesList and the List overload of withAttributesList keep the
	// caller's list itself, so later changes to that list show through here.
	private List<InitiatorGroupInfo> attributesList;

	@Output("attributes-list")
	@Type("initiator-group-info[]")
	@Optional
	public void setAttributesList(List<InitiatorGroupInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<InitiatorGroupInfo> getAttributesList() {
		return attributesList;
	}

	public IgroupGetIterResponse withAttributesList(List<InitiatorGroupInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList instead of keeping the fixed-size Arrays.asList
	// view, so the stored list can grow. Calling it with no arguments stores an empty list, not
	// null.
	public IgroupGetIterResponse withAttributesList(InitiatorGroupInfo... attributesList) {
		this.attributesList = new ArrayList<InitiatorGroupInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public IgroupGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Boxed, so it stays null until set. Unboxing it to int while it is unset throws
	// NullPointerException.
	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public IgroupGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupGetIterResponse))
			return false;

		IgroupGetIterResponse that = (IgroupGetIterResponse) obj;
		// Lists match only when they hold equal elements in the same order, and two nulls count as
		// equal. hashCode appends the same fields in the same order, so a new field must go into
		// both methods, or equal objects could hash differently.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
