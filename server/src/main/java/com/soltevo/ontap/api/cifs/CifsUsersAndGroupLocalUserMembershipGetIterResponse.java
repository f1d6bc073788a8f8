/*
 * Holds the output of the local-user-membership get-iter call: a list of
 * CifsUsersAndGroupLocalUserMembership rows, a next-tag string and a record count. Callers fill it
 * through the annotated setters or the with-methods. numRecords is set independently of the list,
 * so this class does not keep it equal to the list size.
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

@Api("cifs-users-and-group-local-user-membership-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsUsersAndGroupLocalUserMembershipGetIterResponse implements GetIterAPIResponse<CifsUsersAndGroupLocalUserMembershipGetIterRequest, CifsUsersAndGroupLocalUserMembership>, Serializable {

	private static final long serialVersionUID = 1L;

	// Rows keep their given order. A null list and an empty one are distinct values, and equals
	// returns false when comparing them.
	private List<CifsUsersAndGroupLocalUserMembership> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-users-and-group-local-user-membership[]")
	@Optional
	public void setAttributesList(List<CifsUsersAndGroupLocalUserMembership> attributesList) {
		// Stores the caller's list by reference, so later edits to that list are visible here and
		// change the hash code.
		this.attributesList = attributesList;
	}

	public List<CifsUsersAndGroupLocalUserMembership> getAttributesList() {
		return this.attributesList;
	}

	public CifsUsersAndGroupLocalUserMembershipGetIterResponse withAttributesList(List<CifsUsersAndGroupLocalUserMembership> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public CifsUsersAndGroupLocalUserMembershipGetIterResponse withAttributesList(CifsUsersAndGroupLocalUserMembership... attributesList) {
		// Copies the varargs into a fresh ArrayList that can grow and is independent of the array.
		// With no arguments it yields an empty list, and numRecords is left unchanged.
		this.attributesList = new ArrayList<CifsUsersAndGroupLocalUserMembership>(Arrays.asList(attributesList));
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

	public CifsUsersAndGroupLocalUserMembershipGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// num-records is the only output here without @Optional, and its declared range starts at 0,
	// not at 1 as on the request's max-records. The setter enforces neither.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CifsUsersAndGroupLocalUserMembershipGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsUsersAndGroupLocalUserMembershipGetIterResponse)) {
			return false;
		}
		CifsUsersAndGroupLocalUserMembershipGetIterResponse rhs = (CifsUsersAndGroupLocalUserMembershipGetIterResponse) obj;
		// Rows are compared by their own equals in list order, so two responses are equal only
		// with the same rows in the same sequence and an equal next tag and count.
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
