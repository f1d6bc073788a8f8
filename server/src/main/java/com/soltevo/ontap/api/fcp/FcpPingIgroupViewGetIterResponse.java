/*
 * Carries the result of one "fcp-ping-igroup-view-get-iter" call: a list of
 * FcpPingIgroupStatusInfo records, a next-tag string and a record count. GetIterAPIResponse pairs
 * it with FcpPingIgroupViewGetIterRequest, and both classes carry the same API annotations. Of the
 * three outputs, only num-records lacks the @Optional marker.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-ping-igroup-view-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpPingIgroupViewGetIterResponse implements GetIterAPIResponse<FcpPingIgroupViewGetIterRequest, FcpPingIgroupStatusInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Type("fcp-ping-igroup-status-info[]")
	@Output("attributes-list")
	@Optional
	public void setAttributesList(List<FcpPingIgroupStatusInfo> attributesList) {
		// Stores the caller's list itself rather than a copy, so later changes to that list, or to
		// the one the getter returns, are seen by this response.
		this.attributesList = attributesList;
	}

	public List<FcpPingIgroupStatusInfo> getAttributesList() {
		return this.attributesList;
	}

	public FcpPingIgroupViewGetIterResponse withAttributesList(List<FcpPingIgroupStatusInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result can grow and does not follow later
	// writes to the passed array; a call with no arguments yields an empty list rather than null.
	public FcpPingIgroupViewGetIterResponse withAttributesList(FcpPingIgroupStatusInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Type("string")
	@Output("next-tag")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public FcpPingIgroupViewGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Declared range is 0 to 2^32-1, so zero is a valid count, and nothing here checks the count
	// against the list's size.
	@Type("integer")
	@Range(min="0", max="2^32-1")
	@Output("num-records")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public FcpPingIgroupViewGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// List equality follows element order, so the same records in a different order make two
	// responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpPingIgroupViewGetIterResponse) == false) {
			return false;
		}
		FcpPingIgroupViewGetIterResponse rhs = ((FcpPingIgroupViewGetIterResponse) obj);
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	// Uses the same three fields in the same order as equals, so list order affects the hash too.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

	private List<FcpPingIgroupStatusInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

}
