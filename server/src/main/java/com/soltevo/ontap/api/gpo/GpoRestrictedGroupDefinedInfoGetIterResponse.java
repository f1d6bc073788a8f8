/*
 * Carries the result of gpo-restricted-group-defined-info-get-iter: the list of returned records,
 * a next tag and a record count. GetIterAPIResponse's type parameters pair it with
 * GpoRestrictedGroupDefinedInfoGetIterRequest and the record type. Values are stored through the
 * annotated setters or the fluent with-methods, and the getters return the stored objects
 * unchanged. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.gpo;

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
 * Return a list of Restricted Group settings defined by Group Policy objects.
 */
@Api("gpo-restricted-group-defined-info-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoRestrictedGroupDefinedInfoGetIterResponse
		implements GetIterAPIResponse<GpoRestrictedGroupDefinedInfoGetIterRequest, GpoRestrictedGroupDefinedInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;
	// Stored by reference from setAttributesList and withAttributesList(List), so changes to the
	// caller's list after the call are seen through getAttributesList and in equals and hashCode.
	private List<GpoRestrictedGroupDefinedInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("gpo-restricted-group-defined-info[]")
	@Optional
	public void setAttributesList(List<GpoRestrictedGroupDefinedInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<GpoRestrictedGroupDefinedInfo> getAttributesList() {
		return attributesList;
	}

	public GpoRestrictedGroupDefinedInfoGetIterResponse withAttributesList(
			List<GpoRestrictedGroupDefinedInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	public GpoRestrictedGroupDefinedInfoGetIterResponse withAttributesList(
			GpoRestrictedGroupDefinedInfo... attributesList) {
		// Copies the varargs into a new growable ArrayList. withAttributesList() with no arguments
		// gives an empty list, and a null array throws NullPointerException from Arrays.asList.
		this.attributesList = new ArrayList<GpoRestrictedGroupDefinedInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public GpoRestrictedGroupDefinedInfoGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public GpoRestrictedGroupDefinedInfoGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof GpoRestrictedGroupDefinedInfoGetIterResponse)) {
			return false;
		}
		GpoRestrictedGroupDefinedInfoGetIterResponse that = (GpoRestrictedGroupDefinedInfoGetIterResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// The list comparison is ordered and runs each record's equals, so the same records in a
		// different order make two responses unequal.
		equalsBuilder.append(this.attributesList, that.attributesList);
		equalsBuilder.append(this.nextTag, that.nextTag);
		equalsBuilder.append(this.numRecords, that.numRecords);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.attributesList);
		hashCodeBuilder.append(this.nextTag);
		hashCodeBuilder.append(this.numRecords);
		return hashCodeBuilder.toHashCode();
	}

}
