/*
 * Carries the output of the system-api-change-get-iter call: a list of ApiChangeInfo records, a
 * next-tag string and a record count. Its generic parameters name SystemApiChangeGetIterRequest as
 * its request and ApiChangeInfo as the record type, matching the request's own parameters. The
 * count is held apart from the list, and nothing here keeps the two in step.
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

@Api("system-api-change-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SystemApiChangeGetIterResponse implements GetIterAPIResponse<SystemApiChangeGetIterRequest, ApiChangeInfo>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	/**
	 * A null list and an empty list are different values here, and EqualsBuilder does not treat
	 * them as equal.
	 */
	private List<ApiChangeInfo> attributesList;

	private String nextTag;

	private Integer numRecords;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <attributes-list>
	@Output("attributes-list")
	@Type("api-change-info[]")
	@Optional
	public void setAttributesList(List<ApiChangeInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<ApiChangeInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * This stores the caller's list itself, so later changes the caller makes to that list show
	 * through in this response.
	 */
	public SystemApiChangeGetIterResponse withAttributesList(List<ApiChangeInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * This copies the arguments into a new ArrayList, so the list can grow and does not track the
	 * array. Calling it with no arguments gives an empty list, not null.
	 */
	public SystemApiChangeGetIterResponse withAttributesList(ApiChangeInfo... attributesList) {
		this.attributesList = new ArrayList<ApiChangeInfo>(Arrays.asList(attributesList));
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

	public SystemApiChangeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// <num-records>
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// num-records is not marked optional, unlike the other two outputs, and its annotated
		// range starts at 0.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public SystemApiChangeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SystemApiChangeGetIterResponse)) {
			return false;
		}

		SystemApiChangeGetIterResponse that = (SystemApiChangeGetIterResponse) obj;
		// List equality is element by element in order, so the same records in a different order
		// make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
