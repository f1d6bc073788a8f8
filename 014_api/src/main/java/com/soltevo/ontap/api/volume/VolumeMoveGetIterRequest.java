package com.soltevo.ontap.api.volume;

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
 * Get details about volume-move operations.
 */
@Api("volume-move-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMoveGetIterRequest implements GetIterAPIRequest<VolumeMoveGetIterResponse,VolumeMoveInfo>,Serializable {
	/**
	 * The serial version is fixed at 1 for serialized-form compatibility.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * If specified, the response includes the attributes specified
	 * in the desired-attributes element.
	 *
	 */
	private VolumeMoveInfo desiredAttributes;

	/**
	 * The maximum number of records to return in this call.
	 *
	 */
	private Integer maxRecords;

	/**
	 * If specified, the response is limited to volume-move
	 * operation instances matching the wildcarding in the query
	 * element's volume-move operation.
	 *
	 */
	private VolumeMoveInfo query;

	/**
	 * The value supplied in <code>&lt;tag&gt;</code> is a
	 * handle that Data ONTAP uses to continue iterating over
	 * the set of objects to be returned if the list is longer than
	 * can be handled in a single call. Use this value as
	 * input to the next call of volume-move-get-iter.
	 *
	 */
	private String tag;

	/**
	 * Overrides the iterator request contract so generic paging code can set the attribute
	 * template without knowing this type.
	 */
	@Override
	@Input("desired-attributes")
	@Type("volume-move-info")
	@Optional
	public void setDesiredAttributes(VolumeMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * If specified, the response includes the attributes specified
	 * in the desired-attributes element.
	 *
	 */
	@Override
	public VolumeMoveInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public VolumeMoveGetIterRequest withDesiredAttributes(VolumeMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Page size is declared as 1 to 100 but not checked here; null leaves the page size to the
	 * server.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.
	 *
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * The fluent form is part of the iterator contract, while the plain getter and setter are not
	 * overrides.
	 */
	@Override
	public VolumeMoveGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * The query object acts as a filter template; null means no filtering.
	 */
	@Override
	@Input("query")
	@Type("volume-move-info")
	@Optional
	public void setQuery(VolumeMoveInfo query) {
		this.query = query;
	}

	/**
	 * If specified, the response is limited to volume-move
	 * operation instances matching the wildcarding in the query
	 * element's volume-move operation.
	 *
	 */
	@Override
	public VolumeMoveInfo getQuery() {
		return query;
	}

	@Override
	public VolumeMoveGetIterRequest withQuery(VolumeMoveInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Leave the tag null on the first call; on each later call pass the next-tag from the previous
	 * response to continue.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * The value supplied in <code>&lt;tag&gt;</code> is a
	 * handle that Data ONTAP uses to continue iterating over
	 * the set of objects to be returned if the list is longer than
	 * can be handled in a single call. Use this value as
	 * input to the next call of volume-move-get-iter.
	 *
	 */
	public String getTag() {
		return tag;
	}

	@Override
	public VolumeMoveGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * All four fields take part, so the same query with a different tag counts as a different page
	 * request.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveGetIterRequest)) {
			return false;
		}
		VolumeMoveGetIterRequest rhs = ((VolumeMoveGetIterRequest) obj);
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}

}
