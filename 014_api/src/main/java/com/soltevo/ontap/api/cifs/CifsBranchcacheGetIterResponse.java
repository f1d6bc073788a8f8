/*
 * Holds the result of the cifs-branchcache-get-iter call: a list of CifsBranchcache records, a
 * next-tag string and a record count annotated as 0 to 100. Setters carry the output element
 * names, and with methods set a field and return this for chaining. The generic parameters of
 * GetIterAPIResponse pair it with CifsBranchcacheGetIterRequest. Fields hold whatever is set, so
 * this class does not keep the count and the list size in step.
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

/**
 * cifs_branchcache_get_iter Response
 */
@Api("cifs-branchcache-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsBranchcacheGetIterResponse implements GetIterAPIResponse<CifsBranchcacheGetIterRequest, CifsBranchcache>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<CifsBranchcache> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cifs-branchcache[]")
	@Optional
	public void setAttributesList(List<CifsBranchcache> attributesList) {
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// getAttributesList and alter equals and hashCode.
		this.attributesList = attributesList;
	}
	public List<CifsBranchcache> getAttributesList() {
		return this.attributesList;
	}
	public CifsBranchcacheGetIterResponse withAttributesList(List<CifsBranchcache> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public CifsBranchcacheGetIterResponse withAttributesList(CifsBranchcache... attributesList) {
		// Copies the varargs into a new ArrayList, giving a growable list detached from the array;
		// a call with no arguments yields an empty list, not null.
		this.attributesList = new ArrayList<CifsBranchcache>(Arrays.asList(attributesList));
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
	public CifsBranchcacheGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The only output here without @Optional.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public CifsBranchcacheGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsBranchcacheGetIterResponse)) {
			return false;
		}
		CifsBranchcacheGetIterResponse that = (CifsBranchcacheGetIterResponse)obj;
		// List equality is element by element through CifsBranchcache.equals, so order matters: a
		// list of [a, b] differs from [b, a].
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
