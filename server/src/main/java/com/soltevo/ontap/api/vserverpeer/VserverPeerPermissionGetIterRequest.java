package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Paged query for peer permissions. query filters the records, desiredAttributes limits which
 * fields come back, and tag continues from a previous response's next-tag.
 */
@Api("vserver-peer-permission-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
	{
		"EINTERNALERROR",
	}
)
public class VserverPeerPermissionGetIterRequest implements GetIterAPIRequest<VserverPeerPermissionGetIterResponse, VserverPeerPermissionInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Uses the same info type as query. Here it picks which fields to return, not which records.
	private VserverPeerPermissionInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("vserver-peer-permission-info")
	@Optional
	public void setDesiredAttributes(VserverPeerPermissionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public VserverPeerPermissionInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public VserverPeerPermissionGetIterRequest withDesiredAttributes(VserverPeerPermissionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private Integer maxRecords;

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public VserverPeerPermissionGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private VserverPeerPermissionInfo query;

	@Override
	@Input("query")
	@Type("vserver-peer-permission-info")
	@Optional
	public void setQuery(VserverPeerPermissionInfo query) {
		this.query = query;
	}
	@Override
	public VserverPeerPermissionInfo getQuery() {
		return query;
	}
	@Override
	public VserverPeerPermissionGetIterRequest withQuery(VserverPeerPermissionInfo query) {
		this.query = query;
		return this;
	}

	// Leave it null for the first page. To fetch the next page, set it to the prior response's
	// next-tag.
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public VserverPeerPermissionGetIterRequest withTag(String tag) {
		this.tag = tag;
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
		if (!(obj instanceof VserverPeerPermissionGetIterRequest)) {
			return false;
		}
		
		VserverPeerPermissionGetIterRequest rhs = ((VserverPeerPermissionGetIterRequest) obj);
		// Compares all four fields, including the paging tag, so the same query at different pages
		// is unequal.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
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
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
