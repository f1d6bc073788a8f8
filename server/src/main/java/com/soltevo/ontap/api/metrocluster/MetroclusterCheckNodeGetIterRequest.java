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

/** Returns a list of status metadata for each <code>metrocluster-check</code>. */
@Api("metrocluster-check-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckNodeGetIterRequest
		implements GetIterAPIRequest<MetroclusterCheckNodeGetIterResponse, MetroclusterCheckNodeInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Specify the attributes that should be returned.
	 * 
	 * If not present, all attributes for which information is available will be
	 * returned. If present, only the desired attributes for which information is
	 * available will be returned.
	 */
	private MetroclusterCheckNodeInfo desiredAttributes;

	/**
	 * When null, all available attributes come back; a non-null template limits the reply to the
	 * attributes set in it.
	 */
	@Override
	@Input("desired-attributes")
	@Type("metrocluster-check-node-info")
	@Optional
	public void setDesiredAttributes(MetroclusterCheckNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public MetroclusterCheckNodeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public MetroclusterCheckNodeGetIterRequest withDesiredAttributes(MetroclusterCheckNodeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.
	 * Range: [1..2^32-1]
	 */
	private Integer maxRecords;

	/**
	 * Null leaves the record count unspecified; when set it must be at least 1. The upper bound
	 * 2^32-1 is beyond Integer's maximum of 2^31-1, so only values up to 2^31-1 can be held here.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public MetroclusterCheckNodeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which objects to return.
	 * 
	 * A query string contains attribute names and values that the object must match
	 * in order to be returned.
	 */
	private MetroclusterCheckNodeInfo query;

	/**
	 * Only records matching the attribute values set in this template are returned; null applies
	 * no filter.
	 */
	@Override
	@Input("query")
	@Type("metrocluster-check-node-info")
	@Optional
	public void setQuery(MetroclusterCheckNodeInfo query) {
		this.query = query;
	}

	@Override
	public MetroclusterCheckNodeInfo getQuery() {
		return this.query;
	}

	@Override
	public MetroclusterCheckNodeGetIterRequest withQuery(MetroclusterCheckNodeInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag. Specify a value for the <code>next-tag</code> element from the
	 * previous request to continue fetching records from the end of that request.
	 */
	private String tag;

	/**
	 * Set this to the next-tag from the previous response to resume after its last record; leave
	 * null for the first page.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Paging reuses one request by replacing only the tag, so the other inputs stay as they were
	 * for the next call.
	 */
	@Override
	public MetroclusterCheckNodeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckNodeGetIterRequest)) {
			return false;
		}

		MetroclusterCheckNodeGetIterRequest that = (MetroclusterCheckNodeGetIterRequest) obj;

		// Includes the tag, so requests for different pages of the same query are not equal.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
				.append(this.tag).toHashCode();
	}
}
