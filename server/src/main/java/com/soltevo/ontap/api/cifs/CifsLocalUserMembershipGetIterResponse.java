/*
 * Holds one page of results from the cifs-local-user-membership-get-iter call: a list of
 * membership records, a tag for asking for the next page, and a record count. Each property has
 * three members. There is a setter carrying the output annotations, a getter, and a with-method
 * that writes the same field and returns this, so values can be chained as in new
 * CifsLocalUserMembershipGetIterResponse().withNumRecords(2).withNextTag(tag). Equality and hash
 * code are built from all three fields in the same order, so any two objects that are equal also
 * hash alike.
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

@Api("cifs-local-user-membership-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsLocalUserMembershipGetIterResponse implements GetIterAPIResponse<CifsLocalUserMembershipGetIterRequest, CifsLocalUserMembership>, Serializable {
	private static final long serialVersionUID = 1L;
	// Stays null until one of the setters or with-methods assigns it, and the getter returns
	// whatever was stored without copying.
	private List<CifsLocalUserMembership> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("cifs-local-user-membership[]")
	@Optional
	public void setAttributesList(List<CifsLocalUserMembership> attributesList) {
		this.attributesList = attributesList;
	}
	public List<CifsLocalUserMembership> getAttributesList() {
		return this.attributesList;
	}
	// Keeps the caller's list itself rather than a copy, so later changes the caller makes to that
	// list show through this response.
	public CifsLocalUserMembershipGetIterResponse withAttributesList(List<CifsLocalUserMembership> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can grow and is not backed by
	// the caller's array. Calling it with no arguments stores an empty list, not null.
	public CifsLocalUserMembershipGetIterResponse withAttributesList(CifsLocalUserMembership... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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
	public CifsLocalUserMembershipGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}	
	
	// The declared range is 0 to 100, but the setter stores any Integer, including null, without
	// checking it.
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public CifsLocalUserMembershipGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsLocalUserMembershipGetIterResponse)) {
			return false;
		}
		final CifsLocalUserMembershipGetIterResponse other = (CifsLocalUserMembershipGetIterResponse) obj;
		// EqualsBuilder compares each pair with equals and counts two nulls as equal. List
		// equality is order-sensitive, so the same memberships listed in a different order make
		// two responses unequal.
		return new EqualsBuilder().append(attributesList, other.attributesList).append(nextTag, other.nextTag)
								  .append(numRecords, other.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
