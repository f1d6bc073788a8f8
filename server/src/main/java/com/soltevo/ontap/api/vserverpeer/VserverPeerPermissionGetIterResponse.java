package com.soltevo.ontap.api.vserverpeer;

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
 * One page of get-iter results, with the records, the count and the tag for the next page.
 */
@Api("vserver-peer-permission-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
	{
		"EINTERNALERROR",
	}
)
public class VserverPeerPermissionGetIterResponse implements GetIterAPIResponse<VserverPeerPermissionGetIterRequest, VserverPeerPermissionInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked optional, so it can be null when no records come back. Callers should check for null
	// before iterating.
	private List<VserverPeerPermissionInfo> attributesList;

	@Output("attributes-list")
	@Type("vserver-peer-permission-info[]")
	@Optional
	public void setAttributesList(List<VserverPeerPermissionInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<VserverPeerPermissionInfo> getAttributesList() {
		return attributesList;
	}
	public VserverPeerPermissionGetIterResponse withAttributesList(List<VserverPeerPermissionInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new list. Calling it with no arguments stores an empty list, not
	// null.
	public VserverPeerPermissionGetIterResponse withAttributesList(VserverPeerPermissionInfo... attributesList) {
		this.attributesList = new ArrayList<VserverPeerPermissionInfo>(Arrays.asList(attributesList));
		return this;
	}

	// Pass this back as the request's tag to get the next page. It is optional and may be null.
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
	public VserverPeerPermissionGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// Not marked optional, unlike the other outputs. The range allows 0 for an empty page but goes
	// up to 2^32-1, which exceeds Integer's maximum of 2^31-1.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public VserverPeerPermissionGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	* Determine whether this object is equal to the specified object, comparing the fields by value.
	* @param obj Object to be compared for equality, may be null.
	* @return true if the specified object is equal to this object, otherwise false.
	* @see #hashCode()
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerPermissionGetIterResponse)) {
			return false;
		}
		
		VserverPeerPermissionGetIterResponse rhs = ((VserverPeerPermissionGetIterResponse) obj);
		// Compares all three outputs. The records are compared by each element's own equals.
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	/**
	* Returns a hash code value for this object. 
	* This method is supported for the benefit of object-based hash tables such as those provided by java.util.HashMap.
	* <p>The hash code value is generated from the same field values that are used in the equality check.
	* @return A hash code value for this object.
	* @see #equals(Object)
	* @see java.util.HashMap
	*/
	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
