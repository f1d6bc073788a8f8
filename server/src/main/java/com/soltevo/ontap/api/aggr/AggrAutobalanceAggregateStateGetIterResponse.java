/*
 * Holds one page of results of aggr-autobalance-aggregate-state-get-iter: the
 * AggrAutobalanceAggregateState records, their count in numRecords, and nextTag. A caller reads
 * attributesList and passes nextTag back through
 * AggrAutobalanceAggregateStateGetIterRequest.withTag to ask for the following records. The
 * GetIterAPIResponse type parameters link this class to that request type and its record type.
 */
package com.soltevo.ontap.api.aggr;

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
 * <p>
 * Describes the status of autobalance of an aggregate.
 */
@Api(value = "aggr-autobalance-aggregate-state-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class AggrAutobalanceAggregateStateGetIterResponse implements GetIterAPIResponse<AggrAutobalanceAggregateStateGetIterRequest, AggrAutobalanceAggregateState>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Can be null when never set, because neither the getter nor a constructor supplies a default
	 * list.
	 */
	private List<AggrAutobalanceAggregateState> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * <p>
	 * Attributes list
	 */
	@Output(value = "attributes-list")
	@Type(value = "aggr-autobalance-aggregate-state[]")
	@Optional
	public void setAttributesList(List<AggrAutobalanceAggregateState> attributesList) {
		this.attributesList = attributesList;
	}
	public List<AggrAutobalanceAggregateState> getAttributesList() {
		return this.attributesList;
	}
	public AggrAutobalanceAggregateStateGetIterResponse withAttributesList(List<AggrAutobalanceAggregateState> attributesList) {
		// Keeps the caller's list by reference, so later changes to that list show through
		// getAttributesList.
		this.attributesList = attributesList;
		return this;
	}
	public AggrAutobalanceAggregateStateGetIterResponse withAttributesList(AggrAutobalanceAggregateState... attributesList) {
		// Copies the arguments into a new ArrayList, so the field can be changed without touching
		// the array. For example, withAttributesList(a, b) stores [a, b], and a call with no
		// arguments stores an empty list rather than null.
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * <p>
	 * The tag is typically the value passed to the "next-tag" parameter
	 */
	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public AggrAutobalanceAggregateStateGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * <p>
	 * The number of records in (possibly a subset of) the collection modeled by this class that matched the query.
	 */
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public AggrAutobalanceAggregateStateGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof AggrAutobalanceAggregateStateGetIterResponse)) {
			return false;
		}
		AggrAutobalanceAggregateStateGetIterResponse rhs = ((AggrAutobalanceAggregateStateGetIterResponse) that);
		// Compares the lists with List.equals, element by element in order. So the same records in
		// a different order make two responses unequal.
		return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, keeping the two methods consistent.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}

}
