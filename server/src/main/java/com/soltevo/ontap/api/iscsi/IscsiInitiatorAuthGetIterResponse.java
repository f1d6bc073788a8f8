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
 * One page of iscsi-initiator-auth-get-iter results together with the cursor for the next page.
 */
@Api("iscsi-initiator-auth-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInitiatorAuthGetIterResponse implements GetIterAPIResponse<IscsiInitiatorAuthGetIterRequest,IscsiSecurityEntryInfo>,Serializable {
	private static final long serialVersionUID = 1L;
	// May stay null when the reply has no attributes-list, so callers should check for null before
	// iterating, even when num-records is 0.
	private List<IscsiSecurityEntryInfo> attributesList;

	@Output("attributes-list")
	@Type("iscsi-security-entry-info[]")
	@Optional
	public void setAttributesList(
		List<IscsiSecurityEntryInfo> attributesList
	) {
		this.attributesList = attributesList;
	}
	/**
	 * Attributes of an iSCSI zone.
	 */
	public List<IscsiSecurityEntryInfo> getAttributesList() {
		return attributesList;
	}

	// @formatter:off
	/**
	 * Attributes of an iSCSI zone.
	 */
	// @formatter:on
	public IscsiInitiatorAuthGetIterResponse
		withAttributesList(List<IscsiSecurityEntryInfo> attributesList) {
		// Keeps the given list itself, without copying it.
		this.attributesList = attributesList;
		return this;
	}

	// @formatter:off
	/**
	 * Attributes of an iSCSI zone.
	 */
	// @formatter:on
	public IscsiInitiatorAuthGetIterResponse
		withAttributesList(IscsiSecurityEntryInfo... attributesList) {
		// Copied into an ArrayList because the list from Arrays.asList cannot grow. No arguments
		// gives an empty list, not null.
		this.attributesList =
			new ArrayList<IscsiSecurityEntryInfo>(Arrays.asList(attributesList));
		return this;
	}

	// Null when there are no more pages. Otherwise, pass it unchanged as the tag of the next
	// request.
	private String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/**
	 * The tag is used to control where in the list of objects the next
	 * fetch should start.
	 */
	public String getNextTag() {
		return nextTag;
	}

	// @formatter:off
	/**
	 * The tag is used to control where in the list of objects the next
	 * fetch should start.
	 */
	// @formatter:on
	public IscsiInitiatorAuthGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Not @Optional, so it is expected in every reply. Its range starts at 0, which allows an
	// empty page, unlike max-records which starts at 1.
	private Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	/**
	 * Number of records returned in this call.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	// @formatter:off
	/**
	 * Number of records returned in this call.
	 */
	// @formatter:on
	public IscsiInitiatorAuthGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// The list, the cursor and the count must all match for two pages to be equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IscsiInitiatorAuthGetIterResponse))
			return false;
		IscsiInitiatorAuthGetIterResponse peer =
			(IscsiInitiatorAuthGetIterResponse) obj;
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.attributesList, peer.attributesList);
		equals.append(this.nextTag, peer.nextTag);
		equals.append(this.numRecords, peer.numRecords);
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();
		hashcode.append(this.attributesList);
		hashcode.append(this.nextTag);
		hashcode.append(this.numRecords);
		return hashcode.toHashCode();
	}
}
