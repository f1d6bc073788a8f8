/*
 * Holds the output of snapmirror-get-destination-iter: a list of SnapmirrorDestinationInfo
 * records, a next-tag string and a record count. GetIterAPIResponse binds it to
 * SnapmirrorGetDestinationIterRequest. Setters and with-methods write the same fields, and the
 * with-methods return this for chaining. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-destination-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class SnapmirrorGetDestinationIterResponse
		implements GetIterAPIResponse<SnapmirrorGetDestinationIterRequest, SnapmirrorDestinationInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<SnapmirrorDestinationInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("snapmirror-destination-info[]")
	@Optional
	public void setAttributesList(List<SnapmirrorDestinationInfo> attributesList) {
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// getAttributesList.
		this.attributesList = attributesList;
	}

	public List<SnapmirrorDestinationInfo> getAttributesList() {
		return this.attributesList;
	}

	public SnapmirrorGetDestinationIterResponse withAttributesList(List<SnapmirrorDestinationInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the result can grow and is not backed by the
	// passed array. Called with no arguments, it yields an empty list rather than null.
	public SnapmirrorGetDestinationIterResponse withAttributesList(SnapmirrorDestinationInfo... attributesList) {
		this.attributesList = new ArrayList<SnapmirrorDestinationInfo>(Arrays.asList(attributesList));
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

	public SnapmirrorGetDestinationIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other outputs, this one is not marked optional. Its declared range of 0 to 100
	// allows zero, while the request's max-records starts at 1, and the setter itself does not
	// check the range.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public SnapmirrorGetDestinationIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetDestinationIterResponse)) {
			return false;
		}
		SnapmirrorGetDestinationIterResponse that = (SnapmirrorGetDestinationIterResponse) obj;
		// The list is compared with List.equals, element by element in order, so the same records
		// in a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, keeping hashCode consistent with it.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}
}
