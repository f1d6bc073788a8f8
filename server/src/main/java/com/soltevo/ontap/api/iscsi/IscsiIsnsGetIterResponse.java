/*
 * Holds the outputs of the iscsi-isns-get-iter call: a list of IscsiIsnsInfo records, a next-tag
 * string and a record count, all stored as given and null until set. The list can be set from a
 * List, which is kept by reference, or from varargs, which are copied into a new ArrayList. The
 * count is a separate field, and nothing here keeps it in step with the list size. Equality and
 * hashing cover all three fields.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-isns-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiIsnsGetIterResponse implements GetIterAPIResponse<IscsiIsnsGetIterRequest, IscsiIsnsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<IscsiIsnsInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("iscsi-isns-info[]")
	@Optional
	public void setAttributesList(List<IscsiIsnsInfo> value) {
		// Keeps the caller's list, so later changes to it show through this response.
		this.attributesList = value;
	}

	public List<IscsiIsnsInfo> getAttributesList() {
		return this.attributesList;
	}

	public IscsiIsnsGetIterResponse withAttributesList(List<IscsiIsnsInfo> value) {
		this.attributesList = value;
		return this;
	}

	public IscsiIsnsGetIterResponse withAttributesList(IscsiIsnsInfo... value) {
		// Copies the varargs into a mutable list: no arguments give an empty list, not null, and
		// the result accepts add calls, unlike Arrays.asList alone.
		this.attributesList = new ArrayList<>(Arrays.asList(value));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String value) {
		this.nextTag = value;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public IscsiIsnsGetIterResponse withNextTag (String value) {
		this.nextTag = value;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer value) {
		this.numRecords = value;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public IscsiIsnsGetIterResponse withNumRecords(Integer value) {
		this.numRecords = value;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIsnsGetIterResponse)) {
			return false;
		}
		IscsiIsnsGetIterResponse rhs = (IscsiIsnsGetIterResponse) obj;
		// EqualsBuilder compares the lists with List.equals, so element order matters, and a null
		// list equals only another null list, not an empty one.
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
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
