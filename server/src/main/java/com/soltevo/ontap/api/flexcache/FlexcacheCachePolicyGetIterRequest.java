package com.soltevo.ontap.api.flexcache;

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
 * This API is used to get a list of FlexCache cache policies.
 */

@Api(value="flexcache-cache-policy-get-iter")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class FlexcacheCachePolicyGetIterRequest implements GetIterAPIRequest<FlexcacheCachePolicyGetIterResponse, FlexcacheCachePolicyInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private FlexcacheCachePolicyInfo desiredAttributes;
	// Range 1 to 100 per call. Leaving it null leaves the page size to the server.
	private Integer maxRecords;
	// A FlexcacheCachePolicyInfo with only some fields set, used as a filter for which policies
	// are listed.
	private FlexcacheCachePolicyInfo query;
	// Null on the first call. Each later call copies the previous response's next-tag, so one
	// request object can be reused page after page.
	private String tag;

	// The @Override here, together with the ones on the query and tag members, implements
	// GetIterAPIRequest, so generic iteration code can drive this request.
	@Override
	/**
	 * Set the desired_attributes of the API.
	 * 
	 * 
	 */
	@Input(value="desired-attributes")
	@Type(value="flexcache-cache-policy-info")
	@Optional

	public void setDesiredAttributes(FlexcacheCachePolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public FlexcacheCachePolicyInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public FlexcacheCachePolicyGetIterRequest withDesiredAttributes(FlexcacheCachePolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Set the max_records of the API.
	 * 
	 * The maximum number of records to return in this call. 
	 * 
	 */
	@Input(value="max-records")
	@Type(value="integer")
	@Optional
	@Range(min="1", max="100")

	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Only the with* form is declared in the interface. setMaxRecords and getMaxRecords are
	// specific to this class.
	@Override
	public FlexcacheCachePolicyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	/**
	 * Set the query of the API.
	 * 
	 * 
	 */
	@Input(value="query")
	@Type(value="flexcache-cache-policy-info")
	@Optional

	public void setQuery(FlexcacheCachePolicyInfo query) {
		this.query = query;
	}

	@Override
	public FlexcacheCachePolicyInfo getQuery() {
		return this.query;
	}

	@Override
	public FlexcacheCachePolicyGetIterRequest withQuery(FlexcacheCachePolicyInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Set the tag of the API.
	 * 
	 * Specify the tag from the last call. It is usually not specified 
	 * for the first call. For subsequent calls, copy values from the 
	 * 'next-tag' obtained from the previous call. 
	 * 
	 * 
	 */
	@Input(value="tag")
	@Type(value="string")
	@Optional

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public FlexcacheCachePolicyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// The tag takes part in equality, so the same query on different pages does not compare equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof FlexcacheCachePolicyGetIterRequest)) {
			return false;
		}
		FlexcacheCachePolicyGetIterRequest that = (FlexcacheCachePolicyGetIterRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)

			.isEquals();
	}

	// Uses the same four fields as equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}

}
