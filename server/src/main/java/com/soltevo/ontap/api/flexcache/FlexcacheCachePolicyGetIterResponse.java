/*
 * Holds one page of results from flexcache-cache-policy-get-iter: the policy records, a count, and
 * the tag for the following page. A caller pages by passing getNextTag to
 * FlexcacheCachePolicyGetIterRequest.withTag on the next request and repeating until no tag comes
 * back, gathering each page's records from attributesList. The annotations mark attributesList and
 * nextTag optional and bound numRecords to 0 through 100, which fits the 1 to 100 range of the
 * request's max-records.
 */
package com.soltevo.ontap.api.flexcache;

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
 * This API is used to get a list of FlexCache cache policies.
 */

@Api(value="flexcache-cache-policy-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class FlexcacheCachePolicyGetIterResponse implements GetIterAPIResponse<FlexcacheCachePolicyGetIterRequest, FlexcacheCachePolicyInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The List setter and with-method store the list as passed, so later changes the caller makes
	// to that list show through here; the field is null until set.
	private List<FlexcacheCachePolicyInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * Set the attributes_list of the API.
	 * 
	 * 
	 */
	@Output(value="attributes-list")
	@Type(value="flexcache-cache-policy-info[]")
	@Optional
	public void setAttributesList(List<FlexcacheCachePolicyInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<FlexcacheCachePolicyInfo> getAttributesList() {
		return this.attributesList;
	}

	public FlexcacheCachePolicyGetIterResponse withAttributesList(List<FlexcacheCachePolicyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is
	// detached from the array; calling it with no arguments gives an empty list rather than null,
	// so withAttributesList() leaves a size of 0.
	public FlexcacheCachePolicyGetIterResponse withAttributesList(FlexcacheCachePolicyInfo... attributesList) {
		this.attributesList = new ArrayList<FlexcacheCachePolicyInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Set the next_tag of the API.
	 * 
	 * Tag for the next set of records. 
	 * To use as the next call's "tag" input, use this value. 
	 * If absent, there are no more records. 
	 * 
	 * 
	 */
	@Output(value="next-tag")
	@Type(value="string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public FlexcacheCachePolicyGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Set the num_records of the API.
	 * 
	 * Number of records returned in this iteration. 
	 * 
	 * 
	 */
	@Output(value="num-records")
	@Type(value="integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public FlexcacheCachePolicyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists compare element by element in order, so the same records in another order make two
	// responses unequal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyGetIterResponse)) {
			return false;
		}
		FlexcacheCachePolicyGetIterResponse that = (FlexcacheCachePolicyGetIterResponse) obj;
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
