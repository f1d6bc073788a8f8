package com.soltevo.ontap.api.iscsi;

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
 * This API returns iSCSI initiator information.
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiInitiatorGetIterResponse implements GetIterAPIResponse<IscsiInitiatorGetIterRequest,IscsiInitiatorListEntryInfo>, Serializable {
	// Bump this if the serialized field set changes.
	private static final long serialVersionUID = 1L;
	// Optional and may be null rather than empty when no records come back.
	private List<IscsiInitiatorListEntryInfo> attributesList;
	// Optional; a null value here means no follow-up tag was returned.
	private String nextTag;
	// Not optional; expected within 0 to 100 per the declared range.
	private Integer numRecords;

	/**
	 * Set the attributes-list field.<br>
	 * 
	 * @param attributesList
	 */
	@Output("attributes-list")
	@Type("iscsi-initiator-list-entry-info[]")
	@Optional
	public void setAttributesList(List<IscsiInitiatorListEntryInfo> attributesList) {
		// Stores the caller's list by reference, so later changes to that list show through here.
		this.attributesList = attributesList;
	}
	
	public List<IscsiInitiatorListEntryInfo> getAttributesList() {
		return this.attributesList;
	}
	
	/**
	 * Set the attributes-list field.<br>
	 * 
	 * @param attributesList
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetIterResponse withAttributesList(List<IscsiInitiatorListEntryInfo> attributesList) {
		// Fluent form that keeps the caller's list by reference, like the setter.
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Set the attributes-list field.<br>
	 * 
	 * @param attributesList
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetIterResponse withAttributesList(IscsiInitiatorListEntryInfo... attributesList) {
		// Copies the varargs into a new ArrayList so the result can grow; a fixed-size
		// Arrays.asList view could not. A null array passed here throws.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Set the next-tag field.<br>
	 * 
	 *
	 * <br>
	 * The tag to use in a followup iscsi-initiator-get-iter call.
	 * 
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * Set the next-tag field.<br>
	 * 
	 *
	 * <br>
	 * The tag to use in a followup iscsi-initiator-get-iter call.
	 * 
	 * @param nextTag
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetIterResponse withNextTag(String nextTag) {
		// Fluent next-tag setter; this value is what the next request's tag should carry.
		this.nextTag = nextTag;
		return this;
	}


	/**
	 * Set the num-records field.<br>
	 * 
	 *
	 * <br>
	 * Number of records returned in this call. Range: 0 - 100.
	 * 
	 * @param numRecords
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
	public void setNumRecords(Integer numRecords) {
		// No range check; the declared 0 to 100 range is not enforced on assignment.
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * Set the num-records field.<br>
	 * 
	 *
	 * <br>
	 * Number of records returned in this call. Range: 0 - 100.
	 * 
	 * @param numRecords
	 * @return a reference to this object.
	 */
	public IscsiInitiatorGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	/**
	 * Returns true if the parameter object is equivalent to this object.
	 * 
	 *
	 * @param obj the object to compare to.
	 * @return true if the objects are equivalent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorGetIterResponse)) return false;
		IscsiInitiatorGetIterResponse that = (IscsiInitiatorGetIterResponse)obj;
		EqualsBuilder builder = new EqualsBuilder();
		// Compares lists element by element in order, so the same records in another order are not
		// equal.
		builder.append(this.attributesList, that.attributesList);
		builder.append(this.nextTag, that.nextTag);
		builder.append(this.numRecords, that.numRecords);
		return builder.isEquals();
	}

	/**
	 * Returns a hash code consistent with equals().
	 * 
	 *
	 * @return a hash code based on the contained data.
	 */
	@Override
	public int hashCode() {
		// Hashes the same three fields in the same order as equals.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}


}
