/*
 * Response bean for the metrocluster-check-aggregate-eligibility-get-iter call, tied through its
 * generic parameters to the matching request and to MetroclusterCheckAggregateEligibilityInfo
 * records. It carries the returned list of records, a num-records count and a next-tag string.
 * Each of these can be set through annotated setters or chained with-methods, and equals and
 * hashCode cover all three.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api("metrocluster-check-aggregate-eligibility-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckAggregateEligibilityGetIterResponse implements GetIterAPIResponse<MetroclusterCheckAggregateEligibilityGetIterRequest, MetroclusterCheckAggregateEligibilityInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null unless set. The List overload stores the given reference, so later changes the caller
	 * makes to that list show through here.
	 */
	private List<MetroclusterCheckAggregateEligibilityInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("metrocluster-check-aggregate-eligibility-info[]")
	@Optional
	public void setAttributesList(List<MetroclusterCheckAggregateEligibilityInfo> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<MetroclusterCheckAggregateEligibilityInfo> getAttributesList() {
		return attributesList;
	}
	
	public MetroclusterCheckAggregateEligibilityGetIterResponse withAttributesList(List<MetroclusterCheckAggregateEligibilityInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	/**
	 * Copies the arguments into a fresh ArrayList, so passing no records yields an empty list.
	 * numRecords is a separate field that nothing here derives from the list length, so both must
	 * be set for them to agree.
	 */
	public MetroclusterCheckAggregateEligibilityGetIterResponse withAttributesList(MetroclusterCheckAggregateEligibilityInfo... attributesList) {
		this.attributesList = new ArrayList<MetroclusterCheckAggregateEligibilityInfo>(Arrays.asList(attributesList));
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
	
	public MetroclusterCheckAggregateEligibilityGetIterResponse withNextTag(String nextTag) {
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
	
	public MetroclusterCheckAggregateEligibilityGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof MetroclusterCheckAggregateEligibilityGetIterResponse) == false) {
			return false;
		}
		
		MetroclusterCheckAggregateEligibilityGetIterResponse rhs = ((MetroclusterCheckAggregateEligibilityGetIterResponse) obj);
		// Compares the record list in order, element by element through each record's equals, then
		// the tag and the count.
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal responses give equal hash codes.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
