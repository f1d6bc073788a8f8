/*
 * Carries the output of exports-access-cache-config-get-iter: a list of
 * ExportsAccessCacheConfigInfo records, a next tag and a record count. It implements
 * GetIterAPIResponse, typed with the matching request and the record type that the request uses
 * for its query. The list has two with-methods. One stores the caller's list, and the other copies
 * varargs into a new list. Equality and hashing compare all three fields.
 */
package com.soltevo.ontap.api.exports;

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

@Api("exports-access-cache-config-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportsAccessCacheConfigGetIterResponse implements GetIterAPIResponse<ExportsAccessCacheConfigGetIterRequest, ExportsAccessCacheConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional, so it may stay null rather than empty; callers that read it need a null check.
	private List<ExportsAccessCacheConfigInfo> attributesList;

	@Output("attributes-list") @Type("exports-access-cache-config-info[]") @Optional
	public void setAttributesList(List<ExportsAccessCacheConfigInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<ExportsAccessCacheConfigInfo> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list reference, so later changes to that list show through this
	// response.
	public ExportsAccessCacheConfigGetIterResponse withAttributesList(List<ExportsAccessCacheConfigInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so the stored list can grow and does not depend
	// on the array passed in. Calling it with no arguments stores an empty list, while a null
	// array throws NullPointerException from Arrays.asList.
	public ExportsAccessCacheConfigGetIterResponse withAttributesList(ExportsAccessCacheConfigInfo... attributesList) {
		this.attributesList = new ArrayList<ExportsAccessCacheConfigInfo>(Arrays.asList(attributesList));
		return this;
	}

	private String nextTag;

	@Output("next-tag") @Type("string") @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public ExportsAccessCacheConfigGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	private Integer numRecords;

	// This output is not marked Optional, and its range starts at 0, so a count of zero is valid
	// even when the list is null.
	@Output("num-records") @Type("integer") @Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public ExportsAccessCacheConfigGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportsAccessCacheConfigGetIterResponse))
			return false;
		ExportsAccessCacheConfigGetIterResponse rhs = (ExportsAccessCacheConfigGetIterResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			equalsBuilder.append(this.attributesList, rhs.attributesList);
			equalsBuilder.append(this.nextTag, rhs.nextTag);
			equalsBuilder.append(this.numRecords, rhs.numRecords);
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
