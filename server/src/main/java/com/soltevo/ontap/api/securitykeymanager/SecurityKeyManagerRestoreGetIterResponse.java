/*
 * Holds the outputs of security-key-manager-restore-get-iter: one page of KeyManagerRestoreInfo
 * records, a next-tag string and a record count, under the same class annotations as the matching
 * request. Setters carry the output metadata, and getters and with-methods read and assign the
 * same fields, the with-methods returning this for chaining. The generic parameters pair it with
 * SecurityKeyManagerRestoreGetIterRequest. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-restore-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerRestoreGetIterResponse
	implements GetIterAPIResponse<SecurityKeyManagerRestoreGetIterRequest, KeyManagerRestoreInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored by reference: the setter and the List overload of withAttributesList keep the
	 * caller's list, so later changes to that list show through getAttributesList.
	 */
	private List<KeyManagerRestoreInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("key-manager-restore-info[]")
	@Optional
	public void setAttributesList(List<KeyManagerRestoreInfo> attributesList) { this.attributesList = attributesList; }
	public List<KeyManagerRestoreInfo> getAttributesList() { return attributesList; }
	public SecurityKeyManagerRestoreGetIterResponse withAttributesList(List<KeyManagerRestoreInfo> attributesList) { this.attributesList = attributesList; return this; }
	/**
	 * Copies the varargs array into a new ArrayList, so the stored list can grow or shrink and is
	 * detached from the array. Called with no arguments, it stores an empty list, not null; a null
	 * array throws NullPointerException.
	 */
	public SecurityKeyManagerRestoreGetIterResponse withAttributesList(KeyManagerRestoreInfo... attributesList) { this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this; }
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) { this.nextTag = nextTag; }
	public String getNextTag() { return nextTag; }
	public SecurityKeyManagerRestoreGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }
	
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
	public Integer getNumRecords() { return numRecords; }
	public SecurityKeyManagerRestoreGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SecurityKeyManagerRestoreGetIterResponse)) return false;
		SecurityKeyManagerRestoreGetIterResponse rhs = (SecurityKeyManagerRestoreGetIterResponse) obj;
		// The list is compared with List.equals, so two responses with the same records in a
		// different order are not equal.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Same fields in the same order as equals, which keeps hash codes consistent with
		// equality.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
