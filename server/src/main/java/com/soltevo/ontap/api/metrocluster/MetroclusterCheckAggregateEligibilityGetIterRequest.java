/*
 * Request bean for the metrocluster-check-aggregate-eligibility-get-iter call. It carries four
 * optional inputs: a query and a desired-attributes value, both of the record type
 * MetroclusterCheckAggregateEligibilityInfo, plus a max-records count and a string tag. Its
 * generic parameters tie it to its response class and to that record type. Several accessors and
 * chaining methods override the GetIterAPIRequest contract, so code written against that interface
 * can fill these inputs without knowing this class.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-check-aggregate-eligibility-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckAggregateEligibilityGetIterRequest implements GetIterAPIRequest<MetroclusterCheckAggregateEligibilityGetIterResponse, MetroclusterCheckAggregateEligibilityInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Same record type as query, but kept as a separate input; the two are compared independently
	 * in equals and hashCode.
	 */
	private MetroclusterCheckAggregateEligibilityInfo desiredAttributes;
	/**
	 * Null when unset. The range annotation gives 1 as its lowest value, so zero lies outside the
	 * declared range.
	 */
	private Integer maxRecords;
	private MetroclusterCheckAggregateEligibilityInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("metrocluster-check-aggregate-eligibility-info")
	@Optional
	public void setDesiredAttributes(MetroclusterCheckAggregateEligibilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public MetroclusterCheckAggregateEligibilityInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	/**
	 * Overrides the interface's chaining method and returns this concrete type, so a caller can
	 * keep chaining this class's own with-methods after it.
	 */
	@Override
	public MetroclusterCheckAggregateEligibilityGetIterRequest withDesiredAttributes(MetroclusterCheckAggregateEligibilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public MetroclusterCheckAggregateEligibilityGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("metrocluster-check-aggregate-eligibility-info")
	@Optional
	public void setQuery(MetroclusterCheckAggregateEligibilityInfo query) {
		this.query = query;
	}
	
	@Override
	public MetroclusterCheckAggregateEligibilityInfo getQuery() {
		return query;
	}
	
	@Override
	public MetroclusterCheckAggregateEligibilityGetIterRequest withQuery(MetroclusterCheckAggregateEligibilityInfo query) {
		this.query = query;
		return this;
	}
	
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public MetroclusterCheckAggregateEligibilityGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof MetroclusterCheckAggregateEligibilityGetIterRequest) == false) {
			return false;
		}
		
		MetroclusterCheckAggregateEligibilityGetIterRequest rhs = ((MetroclusterCheckAggregateEligibilityGetIterRequest) obj);
		// Compares the four inputs field by field, with the nested query and desired-attributes
		// objects compared through their own equals. Two requests whose inputs are all null are
		// equal.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so requests that compare equal also hash alike.
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
