/*
 * Holds one page of protection-type records returned for a ProtectionTypeGetIterRequest: the
 * records, their count and the cookie for the next page. The caller copies nextTag into the tag of
 * a new request to read further. attributesList and numRecords are set independently, so nothing
 * here keeps the count equal to the list size. Setters, getters and the chained with-methods only
 * assign or read fields.
 */
package com.soltevo.ontap.api.protectiontype;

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
 * 
 * <p>Result of the API invocation.</p>
 *
 */
@Api("protection-type-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ProtectionTypeGetIterResponse implements
		GetIterAPIResponse<ProtectionTypeGetIterRequest, ProtectionTypeInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Attributes

	private List<ProtectionTypeInfo> attributesList;

	// Passed back as the next request's tag; stays null when never set.
	private String nextTag;

	// Not marked optional, unlike the list; boxed, so a count that was never set reads null rather
	// than 0.
	private Integer numRecords;

	// attributesList

	/**
	 * <p>Attributes of the available protection types.</p>
	 */
	@Output("attributes-list")
	@Type("protection-type-info[]")
	@Optional
	public void setAttributesList(List<ProtectionTypeInfo> attributesList) {
		this.attributesList = attributesList;
	}
	/** @see #setAttributesList */
	public List<ProtectionTypeInfo> getAttributesList() {
		return attributesList;
	}

	/** @see #setAttributesList */
	public ProtectionTypeGetIterResponse withAttributesList(List<ProtectionTypeInfo> attributesList) {
		// Keeps the caller's list itself rather than a copy.
		this.attributesList = attributesList;
		return this;
	}

	/** @see #setAttributesList */
	public ProtectionTypeGetIterResponse withAttributesList(ProtectionTypeInfo... attributesList) {
		// Copies the arguments into a new list, so withAttributesList(a, b) yields a two-element
		// list in that order, and no arguments yields an empty list rather than null.
		this.attributesList = new ArrayList<ProtectionTypeInfo>(Arrays.asList(attributesList));
		return this;
	}	


	// nextTag

	/**
	 * <p>The continuation cookie to pass as the tag of the next call.</p>
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	/** @see #setNextTag */
	public String getNextTag() {
		return nextTag;
	}

	/** @see #setNextTag */
	public ProtectionTypeGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	// numRecords

	/**
	 * <p>The number of records in the attributes-list.</p>
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	/** @see #setNumRecords */
	public Integer getNumRecords() {
		return numRecords;
	}

	/** @see #setNumRecords */
	public ProtectionTypeGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProtectionTypeGetIterResponse)) {
			return false;
		}
		ProtectionTypeGetIterResponse that = (ProtectionTypeGetIterResponse)obj;
		// Lists are compared element by element in order via each ProtectionTypeInfo's equals, so
		// the same records in another order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal responses share a hash.
		return new HashCodeBuilder().append(this.attributesList)
				.append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
