/*
 * Holds the reply of the vserver-peer-transition-get-iter call: a list of
 * VserverPeerTransitionInfo records, a next-tag string and a record count, each under its own
 * output element named by the setter annotations. The setters and the chaining with methods write
 * the same fields. equals and hashCode cover all three fields, compared null-safely and in the
 * same order, so equal replies hash alike.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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

@Api("vserver-peer-transition-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverPeerTransitionGetIterResponse
	implements
		GetIterAPIResponse<VserverPeerTransitionGetIterRequest, VserverPeerTransitionInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. The setter and the List overload of withAttributesList keep the caller's
	// list itself rather than a copy, so later changes to that list show up here.
	private List<VserverPeerTransitionInfo> attributesList;

	@Output("attributes-list")
	@Type("vserver-peer-transition-info[]")
	@Optional
	public void setAttributesList(
		List<VserverPeerTransitionInfo> attributesList) {

		this.attributesList = attributesList;
	}

	public List<VserverPeerTransitionInfo> getAttributesList() {
		return attributesList;
	}

	public VserverPeerTransitionGetIterResponse withAttributesList(
		List<VserverPeerTransitionInfo> attributesList) {

		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the stored list can grow and is kept apart from
	// the array. Called with no arguments, it stores an empty list; passed an explicit null array,
	// it throws NullPointerException from Arrays.asList.
	public VserverPeerTransitionGetIterResponse withAttributesList(
		VserverPeerTransitionInfo... attributesList) {

		this.attributesList = new ArrayList<VserverPeerTransitionInfo>(
			Arrays.asList(attributesList));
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

	public VserverPeerTransitionGetIterResponse withNextTag(String nextTag) {

		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// The 0 to 100 range is only declared by the annotation; the setter stores any Integer it is
	// given, null included.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {

		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public VserverPeerTransitionGetIterResponse withNumRecords(
		Integer numRecords) {

		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerTransitionGetIterResponse)) {
			return false;
		}
		VserverPeerTransitionGetIterResponse rhs = (VserverPeerTransitionGetIterResponse) obj;
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {

		return new HashCodeBuilder().append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
