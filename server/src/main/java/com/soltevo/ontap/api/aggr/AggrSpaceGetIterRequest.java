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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the "aggr-space-get-iter" call. It returns SpaceInformation records a page at a
 * time, and every input is optional.
 */
@Api("aggr-space-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpaceGetIterRequest implements GetIterAPIRequest<AggrSpaceGetIterResponse, SpaceInformation>, java.io.Serializable {

	/**
	 * The space usage information of the aggregate.
	 */
	private SpaceInformation desiredAttributes;
	/**
	 * The maximum number of records to return in the invocation of this API. 
	 */
	private Integer maxRecords;
	/**
	 * The space usage information of the aggregate.
	 */
	private SpaceInformation query;
	/**
	 * Tag value used for retrieving the next set of summary objects.
	 */
	private String tag;

	/**
	 * Fixed at 1; change it if the serialized field set changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Limits which elements come back in each record. When it is null, no desired-attributes
	 * element is supplied.
	 */
	@Override
	@Input("desired-attributes")
	@Type("space-information")
	@Optional
	public void setDesiredAttributes(final SpaceInformation desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * @return The space usage information of the aggregate.
	 */
	@Override
	public SpaceInformation getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * @return The space usage information of the aggregate.
	 */
	@Override
	public AggrSpaceGetIterRequest withDesiredAttributes(final SpaceInformation desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The annotation allows 1 to 2^32-1, so zero is out of range. A Java Integer holds at most
	 * 2^31-1, so larger values in the declared range cannot be set through this field.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * @return The maximum number of records to return in the invocation of this API. 
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * @return The maximum number of records to return in the invocation of this API. 
	 */
	@Override
	public AggrSpaceGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Record filter of the same SpaceInformation type as the results. When it is null, no query
	 * element is supplied.
	 */
	@Override
	@Input("query")
	@Type("space-information")
	@Optional
	public void setQuery(final SpaceInformation query) {
		this.query = query;
	}

	/**
	 * @return The space usage information of the aggregate.
	 */
	@Override
	public SpaceInformation getQuery() {
		return this.query;
	}

	/**
	 * @return The space usage information of the aggregate.
	 */
	@Override
	public AggrSpaceGetIterRequest withQuery(final SpaceInformation query) {
		this.query = query;
		return this;
	}

	/**
	 * Paging cursor: set it to the next-tag value from the previous response to continue the
	 * iteration.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}

	/**
	 * @return Tag value used for retrieving the next set of summary objects.
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * @return Tag value used for retrieving the next set of summary objects.
	 */
	@Override
	public AggrSpaceGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Equal only when all four inputs match, nulls included. The query and desired-attributes
	 * objects are compared through their own equals.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (obj instanceof AggrSpaceGetIterRequest == false) return false;
		final AggrSpaceGetIterRequest that = (AggrSpaceGetIterRequest) obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * Hashes the same four fields that equals compares; keep the two in step.
	 */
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
