/*
 * Carries the output of the local-group-members get-iter call: a list of
 * CifsUsersAndGroupLocalGroupMembers rows, a next-tag string and a record count. Values arrive
 * through the annotated setters or the with-methods. Nothing here ties numRecords to the size of
 * the list, so the two can disagree when set separately.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-users-and-group-local-group-members-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsUsersAndGroupLocalGroupMembersGetIterResponse implements GetIterAPIResponse<CifsUsersAndGroupLocalGroupMembersGetIterRequest, CifsUsersAndGroupLocalGroupMembers>, Serializable {

	private static final long serialVersionUID = 1L;

	// Rows keep the order they were given in. A null list and an empty list are different values,
	// and equals treats them as unequal.
	private List<CifsUsersAndGroupLocalGroupMembers> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-users-and-group-local-group-members[]")
	@Optional
	public void setAttributesList(List<CifsUsersAndGroupLocalGroupMembers> attributesList) {
		// Stores the caller's list by reference, so later edits to that list change this response.
		this.attributesList = attributesList;
	}

	public List<CifsUsersAndGroupLocalGroupMembers> getAttributesList() {
		return this.attributesList;
	}

	public CifsUsersAndGroupLocalGroupMembersGetIterResponse withAttributesList(List<CifsUsersAndGroupLocalGroupMembers> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public CifsUsersAndGroupLocalGroupMembersGetIterResponse withAttributesList(CifsUsersAndGroupLocalGroupMembers... attributesList) {
		// Copies the varargs into a new, growable ArrayList. Calling withAttributesList() with no
		// arguments gives an empty list and leaves numRecords as it was.
		this.attributesList = new ArrayList<CifsUsersAndGroupLocalGroupMembers>(Arrays.asList(attributesList));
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

	public CifsUsersAndGroupLocalGroupMembersGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other outputs, num-records has no @Optional marker, and its declared range starts
	// at 0, not at 1 as on the request's max-records. The setter checks neither.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CifsUsersAndGroupLocalGroupMembersGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalGroupMembersGetIterResponse)) {
			return false;
		}
		CifsUsersAndGroupLocalGroupMembersGetIterResponse rhs = (CifsUsersAndGroupLocalGroupMembersGetIterResponse) obj;
		// Rows are compared with their own equals in list order, so two responses are equal only
		// with the same rows in the same order and an equal tag and count.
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
