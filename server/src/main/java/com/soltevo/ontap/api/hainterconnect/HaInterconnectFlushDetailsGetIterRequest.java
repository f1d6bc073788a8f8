package com.soltevo.ontap.api.hainterconnect;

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
 * Retrieves the flush details of the High Availability Interconnect (HAIC).
 */
@Api("ha-interconnect-flush-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLUSHING_INACTIVE",
		"EOBJECTNOTFOUND"})
public class HaInterconnectFlushDetailsGetIterRequest
		implements GetIterAPIRequest<HaInterconnectFlushDetailsGetIterResponse, HaInterconnectFlushDetails>, Serializable {
	// Bump on any field change, since requests are Serializable.
	private static final long			serialVersionUID				= 1L;

	// The same type serves as both desired-attributes and query; which fields are set decides what
	// is filtered or returned.
	private HaInterconnectFlushDetails	desiredAttributes;
	private Integer						maxRecords;
	private HaInterconnectFlushDetails	query;
	private String						tag;

	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-flush-details")
	@Optional
	public void setDesiredAttributes(HaInterconnectFlushDetails desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>The objects returned by this ZAPI will have only the attributes specified for
	 * desired-attributes. If this element is present, but determines that desired-attributes 
	 * is NULL,  then only initial information is returned. If this element is not present, the 
	 * default is to return all available information for every object (which is equivalent to
	 * querying for every possible sub-element of this element.).<p>
	 *
	 * @return
	 *         Value of the desired-attributes
	 */
	@Override
	public HaInterconnectFlushDetails getDesiredAttributes() {
		return desiredAttributes;
	}

	/**
	 * <p>The objects returned by this ZAPI will have only the attributes specified for
	 * desired-attributes. If this element is present, but determines that desired-attributes 
	 * is NULL,  then only initial information is returned. If this element is not present, the 
	 * default is to return all available information for every object (which is equivalent to
	 * querying for every possible sub-element of this element.).<p>
	 *
	 * @param desiredAttributes
	 *            The desired-attributes to set
	 * @return
	 *         Returns this current object
	 */
	@Override
	public HaInterconnectFlushDetailsGetIterRequest withDesiredAttributes(HaInterconnectFlushDetails desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range tops out at 2^32-1, but the field is a signed Integer whose maximum is
	// 2^31-1, so the upper part of the range can't be expressed here.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// Null leaves max-records out of the request, so the server chooses the page size.
		this.maxRecords = maxRecords;
	}

	/**
	 * <p>The maximum number of records to return in a single call.</p>
	 *
	 * @return
	 *         Value of the max-records
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * <p>The maximum number of records to return in a single call.</p>
	 *
	 * @param maxRecords
	 *            The max-records to set
	 * @return
	 *         Returns this current object
	 */
	@Override
	public HaInterconnectFlushDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Null sends no query, which per the getter's contract matches every object.
	@Override
	@Input("query")
	@Type("ha-interconnect-flush-details")
	@Optional
	public void setQuery(HaInterconnectFlushDetails query) {
		this.query = query;
	}

	/**
	 * <p>A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the
	 * ha-interconnect-flush-details object.
	 * All ha-interconnect-flush-details objects matching this query up to 'max-records'
	 * will be returned.</p>
	 *
	 * @return
	 *         Value of the query
	 */
	@Override
	public HaInterconnectFlushDetails getQuery() {
		return query;
	}

	/**
	 * <p>A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the
	 * ha-interconnect-flush-details object.
	 * All ha-interconnect-flush-details objects matching this query up to 'max-records'
	 * will be returned.</p>
	 *
	 * @param query
	 *            The query to set
	 * @return
	 *         Returns this current object
	 */
	@Override
	public HaInterconnectFlushDetailsGetIterRequest withQuery(HaInterconnectFlushDetails query) {
		this.query = query;
		return this;
	}

	// To page, copy the response's next-tag into this field and resend the request; stop when the
	// returned tag is null.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * <p>Specify 'tag' to start a new iteration.
	 * When the returned tag is null, all records have been retrieved.
	 * Otherwise use the returned 'tag' to get the next set of records.
	 * DO NOT try to interpret 'tag'; it is an opaque string.</p>
	 *
	 * @return
	 *         Value of the tag
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * <p>Specify 'tag' to start a new iteration.
	 * When the returned tag is null, all records have been retrieved.
	 * Otherwise use the returned 'tag' to get the next set of records.
	 * DO NOT try to interpret 'tag'; it is an opaque string.</p>
	 *
	 * @param tag
	 *            The tag to set
	 * @return
	 *         Returns this current object
	 */
	@Override
	public HaInterconnectFlushDetailsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Determines if two objects are equal by comparing their fields
	 *
	 * @param obj
	 *            The object to compare with
	 * 
	 * @return true if the objects are equal, false if they are not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectFlushDetailsGetIterRequest)) {
			return false;
		}
		HaInterconnectFlushDetailsGetIterRequest that = (HaInterconnectFlushDetailsGetIterRequest) obj;
		// Two requests with the same tag and query compare equal, so a cache keyed on requests
		// treats them as the same page.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query)
				.append(this.tag, that.tag).isEquals();
	}

	/**
	 * Returns a HashCode computed from the fields of this object.
	 * 
	 * @return hash code for the object
	 */
	@Override
	public int hashCode() {
		// Keep the append order and fields in step with equals.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords)
				.append(this.query).append(this.tag).toHashCode();
	}
}
