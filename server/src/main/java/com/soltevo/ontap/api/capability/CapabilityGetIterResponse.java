/*
 * Response of the paged capability-get-iter call, typed to its request: it holds the returned
 * capability-info records, the tag for the next page and the record count. Each value can be set
 * by a setter or by a chaining with-method. The list can be passed as a List, which is stored by
 * reference, or as varargs, which are copied into a new ArrayList.
 */
package com.soltevo.ontap.api.capability;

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
 * @see com.soltevo.ontap.api.capability.CapabilityGetIterRequest
 */

@Api("capability-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR" })
public class CapabilityGetIterResponse
	implements GetIterAPIResponse<CapabilityGetIterRequest, CapabilityInfo>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	private List<CapabilityInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	// attributes-list
	@Output("attributes-list")
	@Type("capability-info[]")
	@Optional
	public void setAttributesList(List<CapabilityInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<CapabilityInfo> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the caller's list object itself, so later changes to that list show through this
	// response and alter its equals and hashCode.
	public CapabilityGetIterResponse withAttributesList(List<CapabilityInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copying into a new ArrayList makes the result growable, unlike the fixed-size Arrays.asList
	// view; a call with no arguments gives an empty list, and an explicit null array makes
	// Arrays.asList throw NullPointerException.
	public CapabilityGetIterResponse withAttributesList(CapabilityInfo... attributesList) {
		this.attributesList = new ArrayList<CapabilityInfo>(Arrays.asList(attributesList));
		return this;
	}

	// next-tag
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public CapabilityGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// num-records
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CapabilityGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityGetIterResponse)) {
			return false;
		}

		CapabilityGetIterResponse that = (CapabilityGetIterResponse)obj;

		// Lists are compared with List.equals, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

   	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
