/*
 * Holds the output of perf-archive-get-iter: the returned PerfArchiveInfo records, an optional
 * next tag and a record count. The attributes list can be stored by reference, or built from
 * varargs into a new list. numRecords is a separate field that neither list setter touches, so the
 * count and the list size stay consistent only if the caller sets both. attributesList and nextTag
 * are optional outputs and may be null. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.perf;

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

@Api("perf-archive-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveGetIterResponse implements GetIterAPIResponse<PerfArchiveGetIterRequest, PerfArchiveInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<PerfArchiveInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("perf-archive-info[]")
	@Optional
	public void setAttributesList(final List<PerfArchiveInfo> attributesList) { this.attributesList = attributesList; }
	
	public List<PerfArchiveInfo> getAttributesList() { return this.attributesList; }
	
	/**
	 * Stores the caller's list by reference, so later changes to that list show through this
	 * response.
	 */
	public PerfArchiveGetIterResponse withAttributesList(final List<PerfArchiveInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	/**
	 * Copies the arguments into a new ArrayList; no arguments give an empty list, and a null array
	 * throws NullPointerException.
	 */
	public PerfArchiveGetIterResponse withAttributesList(final PerfArchiveInfo... attributesList) {
		this.attributesList = new ArrayList<PerfArchiveInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag) { this.nextTag = nextTag; }
	
	/**
	 * Null when the response carries no next-tag output.
	 */
	public String getNextTag() { return this.nextTag; }
	
	public PerfArchiveGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * The range annotation allows 0 through 100, so 0 is permitted here even though the request's
	 * max-records range starts at 1.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="100")
	public void setNumRecords(final Integer numRecords) { this.numRecords = numRecords; }
	
	public Integer getNumRecords() { return this.numRecords; }
	
	public PerfArchiveGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetIterResponse)) return false;
		final PerfArchiveGetIterResponse o = (PerfArchiveGetIterResponse)obj;
		// The attributes list is compared in order, so the same records in a different order make
		// two responses unequal.
		return new EqualsBuilder()
			.append(attributesList, o.attributesList)
			.append(nextTag, o.nextTag)
			.append(numRecords, o.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
