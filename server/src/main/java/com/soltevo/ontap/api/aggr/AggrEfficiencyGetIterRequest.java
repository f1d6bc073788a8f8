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
 *
 * The aggr-efficiency-get-iter API is used to return efficiency related factors for all aggregates in the cluster.
 */
@Api("aggr-efficiency-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrEfficiencyGetIterRequest implements GetIterAPIRequest<AggrEfficiencyGetIterResponse, AggrEfficiencyInfo>, Serializable {

	/**
	 * Version id for Java serialization of this request object.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Restricts which attributes are returned; null means the element is not sent.
	 */
	private AggrEfficiencyInfo desiredAttributes;
	/**
	 * Integer with a declared range up to 2^32-1, but a Java Integer tops out at 2^31-1, so the
	 * upper half of the range cannot be represented.
	 */
	private Integer maxRecords;
	/**
	 * Filter template of the same type as the returned records; null means no filter is sent.
	 */
	private AggrEfficiencyInfo query;
	/**
	 * Continuation token; pass the next-tag from a previous response to fetch the following page,
	 * or leave null for the first page.
	 */
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("aggr-efficiency-info")
	@Optional
	public void setDesiredAttributes(AggrEfficiencyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the desiredAttributes
	 */
	@Override
	public AggrEfficiencyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param desiredAttributes the desiredAttributes to set
	 * @return this instance
	 */
	@Override
	public AggrEfficiencyGetIterRequest withDesiredAttributes(AggrEfficiencyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Minimum of 1 is declared; the setter does not enforce it, so 0 or negatives pass through to
	 * the request.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the maxRecords
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param maxRecords the maxRecords to set
	 * @return this instance
	 */
	@Override
	public AggrEfficiencyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("aggr-efficiency-info")
	@Optional
	public void setQuery(AggrEfficiencyInfo query) {
		this.query = query;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the query
	 */
	@Override
	public AggrEfficiencyInfo getQuery() {
		return this.query;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param query the query to set
	 * @return this instance
	 */
	@Override
	public AggrEfficiencyGetIterRequest withQuery(AggrEfficiencyInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * 
	 * <p>Returns the value
	 * @return the tag
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * 
	 * <p>Sets the given value and returns this instance
	 * @param tag the tag to set
	 * @return this instance
	 */
	@Override
	public AggrEfficiencyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Includes desiredAttributes and query, so equality depends on those nested objects' own
	 * equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrEfficiencyGetIterRequest)) {
			return false;
		}
		
		AggrEfficiencyGetIterRequest that = (AggrEfficiencyGetIterRequest) obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields as equals, so requests built alike land in the same hash bucket.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
		.toHashCode();
	}
}
