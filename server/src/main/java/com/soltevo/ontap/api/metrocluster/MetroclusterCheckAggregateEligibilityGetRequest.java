/*
 * Request bean for one aggregate's eligibility record, answered by
 * MetroclusterCheckAggregateEligibilityGetResponse as its generic parameter declares. The
 * aggregate name is the only input not marked @Optional, and a desired-attributes value of type
 * MetroclusterCheckAggregateEligibilityInfo can be supplied alongside it. Its error annotation
 * lists EOBJECTNOTFOUND as well as EINTERNALERROR.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Return metrocluster-check-aggregate-eligibility instance info
 */
@Api("metrocluster-check-aggregate-eligibility-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterCheckAggregateEligibilityGetRequest implements APIRequest<MetroclusterCheckAggregateEligibilityGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The key input. Its setter lacks @Optional, but nothing in this class checks it, so the field
	// stays null until a setter or withAggregate assigns it.
	private String aggregate;
	private MetroclusterCheckAggregateEligibilityInfo desiredAttributes;
	
	@Input("aggregate")
	@Type("aggr-name")
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	
	public String getAggregate() {
		return aggregate;
	}
	
	// Chaining form of setAggregate. It assigns the field directly and does not pass through the
	// annotated setter.
	public MetroclusterCheckAggregateEligibilityGetRequest withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}
	
	@Input("desired-attributes")
	@Type("metrocluster-check-aggregate-eligibility-info")
	@Optional
	public void setDesiredAttributes(MetroclusterCheckAggregateEligibilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public MetroclusterCheckAggregateEligibilityInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	public MetroclusterCheckAggregateEligibilityGetRequest withDesiredAttributes(MetroclusterCheckAggregateEligibilityInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof MetroclusterCheckAggregateEligibilityGetRequest) == false) {
			return false;
		}
		
		MetroclusterCheckAggregateEligibilityGetRequest rhs = ((MetroclusterCheckAggregateEligibilityGetRequest) obj);
		// Two requests are equal when both the aggregate names and the desired-attributes values
		// match, with a null matching only a null.
		return new EqualsBuilder()
			.append(aggregate, rhs.aggregate)
			.append(desiredAttributes, rhs.desiredAttributes)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(aggregate)
			.append(desiredAttributes)
			.toHashCode();
	}
}
