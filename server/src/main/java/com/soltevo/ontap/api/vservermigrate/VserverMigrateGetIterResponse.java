package com.soltevo.ontap.api.vservermigrate;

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
 * Response to the vserver-migrate-get-iter call: one page of VserverMigrateInfo records, the tag
 * for the next page and a record count. All three fields start null, and none is checked against
 * the others.
 */
@Api("vserver-migrate-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VserverMigrateGetIterResponse implements GetIterAPIResponse<VserverMigrateGetIterRequest, VserverMigrateInfo>, Serializable {
	// The fixed serial version ties serialized forms to this field layout; adding, removing or
	// retyping a field without changing it lets stale streams load with fields quietly missing.
	private static final long serialVersionUID = 1L;

	// Null when the output had no attributes-list, which is distinct from an empty list; callers
	// must test for both.
	private List<VserverMigrateInfo> attributesList;

	/**
	 * Sets the attributesList
	 * @param attributesList 
	 */
	@Output("attributes-list")
	@Type("vserver-migrate-info[]")
	@Optional
	public void setAttributesList(List<VserverMigrateInfo> attributesList) {
		// Stores the caller's list itself, so later changes made through either reference show up
		// in this response and in its equals and hashCode.
		this.attributesList = attributesList;
	}

	/**
	 * Gets the attributesList
	 */
	public List<VserverMigrateInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Sets the attributesList
	 * @param attributesList 
	 */
	public VserverMigrateGetIterResponse withAttributesList(List<VserverMigrateInfo> attributesList) {
		// Shares the given list as the setter does; a null argument clears the field.
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Sets the attributesList
	 * @param attributesList 
	 */
	public VserverMigrateGetIterResponse withAttributesList(VserverMigrateInfo...attributesList) {
		// The varargs form copies into a new ArrayList, so the result can grow and is not tied to
		// the caller's array. Passing no elements gives an empty list rather than null, and
		// passing a null array throws NullPointerException.
		this.attributesList = new ArrayList<VserverMigrateInfo>(Arrays.asList(attributesList));
		return this;
	}

	// Null when the output carried no next-tag; the tag is passed back unchanged on the following
	// iteration call.
	private String nextTag;

	/**
	 * Sets the The opaque string representing the next tag to be entered into an
	 * iteration call to retrieve the next set of entries beyond the max-records
	 * limit.
Note that if this tag appears in the output of a follow-up call, that
indicates that more entries exist.
	 * @param nextTag The opaque string representing the next tag to be entered into an
iteration call to retrieve the next set of entries beyond the max-records
limit.
Note that if this tag appears in the output of a follow-up call, that
indicates that more entries exist.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * Gets the The opaque string representing the next tag to be entered into an
	 * iteration call to retrieve the next set of entries beyond the max-records
	 * limit.
Note that if this tag appears in the output of a follow-up call, that
indicates that more entries exist.
	 */
	public String getNextTag() {
		return this.nextTag;
	}

	/**
	 * Sets the The opaque string representing the next tag to be entered into an
	 * iteration call to retrieve the next set of entries beyond the max-records
	 * limit.
Note that if this tag appears in the output of a follow-up call, that
indicates that more entries exist.
	 * @param nextTag The opaque string representing the next tag to be entered into an
iteration call to retrieve the next set of entries beyond the max-records
limit.
Note that if this tag appears in the output of a follow-up call, that
indicates that more entries exist.
	 */
	public VserverMigrateGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Boxed so that an absent num-records stays null instead of reading as 0. The declared range
	// reaches 2^32-1, beyond Integer.MAX_VALUE (2^31-1), so this type cannot hold the upper part
	// of that range.
	private Integer numRecords;

	/**
	 * Sets the Number of records
	 * @param numRecords Number of records
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * Gets the Number of records
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Sets the Number of records
	 * @param numRecords Number of records
	 */
	public VserverMigrateGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	/**
	 * Test equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		// A subclass instance can compare equal here, and nulls fail the instanceof test.
		if (!(obj instanceof VserverMigrateGetIterResponse)) {
			return false;
		}
		
		VserverMigrateGetIterResponse that = (VserverMigrateGetIterResponse) obj;
		
		// The list is compared with List.equals, so order matters and a null list differs from an
		// empty one.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	/**
	 * Generate hash code.
	 */
	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, keeping the two consistent; a list
		// changed after insertion into a hash set changes this value.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
