/*
 * Models the input of the aggr-autobalance-aggregate-state-get-iter call as a mutable bean, with
 * annotations on each setter that map its field to an input element. A caller fills query with an
 * AggrAutobalanceAggregateState, fills desiredAttributes with another one as a template, caps the
 * page with maxRecords, and continues with tag. The generic parameters of GetIterAPIRequest pair
 * this request with AggrAutobalanceAggregateStateGetIterResponse and its record type. Setters and
 * with-methods write the same fields, so they can be mixed in any order.
 */
package com.soltevo.ontap.api.aggr;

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

/**
 * <p>
 * Describes the status of autobalance of an aggregate.
 */
@Api(value = "aggr-autobalance-aggregate-state-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class AggrAutobalanceAggregateStateGetIterRequest implements GetIterAPIRequest<AggrAutobalanceAggregateStateGetIterResponse, AggrAutobalanceAggregateState>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * desiredAttributes and query use the same record type that the response lists, so one class
	 * serves as filter, template and result.
	 */
	private AggrAutobalanceAggregateState desiredAttributes;
	/**
	 * Boxed, so null means the value was never set. The setter stores the value as given and does
	 * not check the declared range.
	 */
	private Integer maxRecords;
	private AggrAutobalanceAggregateState query;
	/**
	 * Holds the nextTag string of an earlier AggrAutobalanceAggregateStateGetIterResponse, passed
	 * back unchanged to continue from that point.
	 */
	private String tag;

	/**
	 * <p>
	 * Aggr autobalance aggregate parameters
	 */
	@Override
	@Input(value = "desired-attributes")
	@Type(value = "aggr-autobalance-aggregate-state")
	@Optional
	public void setDesiredAttributes(AggrAutobalanceAggregateState desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public AggrAutobalanceAggregateState getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public AggrAutobalanceAggregateStateGetIterRequest withDesiredAttributes(AggrAutobalanceAggregateState desiredAttributes) {
		// Returns this so calls can chain, for example new
		// AggrAutobalanceAggregateStateGetIterRequest().withQuery(q).withMaxRecords(50).withTag(t).
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of records to return in this call.
	 */
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public AggrAutobalanceAggregateStateGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * Aggr autobalance aggregate parameters
	 */
	@Override
	@Input(value = "query")
	@Type(value = "aggr-autobalance-aggregate-state")
	@Optional
	public void setQuery(AggrAutobalanceAggregateState query) {
		this.query = query;
	}
	@Override
	public AggrAutobalanceAggregateState getQuery() {
		return this.query;
	}
	@Override
	public AggrAutobalanceAggregateStateGetIterRequest withQuery(AggrAutobalanceAggregateState query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * Tag from a previous call to aggr-autobalance-aggregate-state-get-iter
	 */
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	@Override
	public AggrAutobalanceAggregateStateGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof AggrAutobalanceAggregateStateGetIterRequest)) {
			return false;
		}
		AggrAutobalanceAggregateStateGetIterRequest rhs = ((AggrAutobalanceAggregateStateGetIterRequest) that);
		// Compares all four fields by value. For query and desiredAttributes, EqualsBuilder defers
		// to AggrAutobalanceAggregateState.equals. So two requests with equal filters but a
		// different tag are unequal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal requests hash alike. Changing a field
		// after the request is stored in a hash-based collection changes its hash.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}

}
