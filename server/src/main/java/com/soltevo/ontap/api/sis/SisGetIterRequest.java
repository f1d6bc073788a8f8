package com.soltevo.ontap.api.sis;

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
 * Returns the status of deduplication operations.
 * 
 *
 * @see com.soltevo.ontap.api.sis.SisGetIterResponse
 */
@Api("sis-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
		"EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class SisGetIterRequest implements GetIterAPIRequest<SisGetIterResponse, SisStatusInfo>, Serializable {
	// Fixed serialization version; keep in step with the four fields below.
	private static final long serialVersionUID = 1L;
	// Same type as the query, but selects which attributes come back rather than which records
	// match; null leaves the choice to the server.
	private SisStatusInfo desiredAttributes;
	// Optional; when set it must lie within 1 to 50, matching the 50-record ceiling of the
	// response count.
	private Integer maxRecords;
	// Restricts which records are returned; null applies no filter.
	private SisStatusInfo query;
	// Null on the first call; later calls pass the next tag from the previous response to continue
	// the listing.
	private String tag;

	/**
	 * Sets the desired attributes of the SIS status information that are to be returned.
	 *
	 * @param desiredAttributes
	 * 		desired attributes
	 */
	@Override
	@Input("desired-attributes")
	@Type("sis-status-info")
	@Optional
	public void setDesiredAttributes(SisStatusInfo desiredAttributes) {
		// Stored without copying, so later changes to the passed object show in this request.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Returns the desired attributes of the SIS status information that are to be returned.
	 *
	 * @return desired attributes
	 * 			desired attributes
	 */
	@Override
	public SisStatusInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * Sets the desired attributes of the SIS status information that are to be returned.
	 *
	 * @param desiredAttributes
	 * 		desired attributes
	 * @return current instance of {@link SisGetIterRequest}
	 */
	@Override
	public SisGetIterRequest withDesiredAttributes(SisStatusInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the maximum number of records to return in an iteration.
	 *
	 * @param maxRecords
	 * 		maximum number of records
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "50")
	public void setMaxRecords(Integer maxRecords) {
		// Not range-checked here; 0 or 51 would be stored and sent as given.
		this.maxRecords = maxRecords;
	}

	/**
	 * Returns the maximum number of records to return in an iteration.
	 *
	 * @return maximum number of records
	 * 			maximum number of records
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * Sets the maximum number of records to return in an iteration.
	 *
	 * @param maxRecords
	 * 		maximum number of records
	 * @return current instance of {@link SisGetIterRequest}
	 */
	@Override
	public SisGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the SIS status information identifiers used to restrict the set of SIS status information that are to be returned.
	 *
	 * @param query
	 * 		query
	 */
	@Override
	@Input("query")
	@Type("sis-status-info")
	@Optional
	public void setQuery(SisStatusInfo query) {
		// Stored without copying; the caller and this request share the object.
		this.query = query;
	}

	/**
	 * Returns the SIS status information identifiers used to restrict the set of SIS status information that are to be returned.
	 *
	 * @return query
	 * 			query
	 */
	@Override
	public SisStatusInfo getQuery() {
		return query;
	}

	/**
	 * Sets the SIS status information identifiers used to restrict the set of SIS status information that are to be returned.
	 *
	 * @param query
	 * 		query
	 * @return current instance of {@link SisGetIterRequest}
	 */
	@Override
	public SisGetIterRequest withQuery(SisStatusInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the continuation tag for succeeding calls.
	 *
	 * @param tag
	 * 		tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Stored as given; the tag is passed back unchanged.
		this.tag = tag;
	}

	/**
	 * Returns the continuation tag for succeeding calls.
	 *
	 * @return tag
	 * 			tag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the continuation tag for succeeding calls.
	 *
	 * @param tag
	 * 		tag
	 * @return current instance of {@link SisGetIterRequest}
	 */
	@Override
	public SisGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		// Identity shortcut before comparing fields.
		if (obj == this) {
			return true;
		}

		// Returns false for null and other types.
		if (!(obj instanceof SisGetIterRequest)) {
			return false;
		}

		SisGetIterRequest that = (SisGetIterRequest) obj;
		// All four fields count, so requests that differ only in tag are distinct pages.
		return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
				.append(query, that.query).append(tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Must use the same fields as equals to keep hashing consistent.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords)
				.append(query).append(tag).toHashCode();
	}

}
