package com.soltevo.ontap.api.ems;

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
 * Returns the information about the EMS destinations in the cluster. The 
 * returned information includes EMS destination's type and the list of 
 * destinations.
 * 
 * @see EmsDestinationInfo
 */
@Api("ems-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationGetIterRequest implements GetIterAPIRequest<EmsDestinationGetIterResponse, EmsDestinationInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Used as a template: fields filled in here choose which attributes are returned for each
	 * record.
	 */
	private EmsDestinationInfo desiredAttributes;
	/**
	 * Set from 1 to 100; more records are fetched by passing the returned tag back in.
	 */
	private Integer maxRecords;
	/**
	 * Unlike destroy-iter, the query here is optional, and leaving it null lists all destinations.
	 */
	private EmsDestinationInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("ems-destination-info")
	@Optional
	public void setDesiredAttributes(EmsDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public EmsDestinationInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * @see #setDesiredAttributes(EmsDestinationInfo)
	 */
	@Override
	public EmsDestinationGetIterRequest withDesiredAttributes(EmsDestinationInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in this call.<br />
	 * <br />
	 * <b>Range:</b> 1..100
	 * @param maxRecords
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public java.lang.Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * @see #setMaxRecords(java.lang.Integer)
	 */
	@Override
	public EmsDestinationGetIterRequest withMaxRecords(java.lang.Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("ems-destination-info")
	@Optional
	public void setQuery(EmsDestinationInfo query) {
		this.query = query;
	}
	@Override
	public EmsDestinationInfo getQuery() {
		return query;
	}
	/**
	 * @see #setQuery(EmsDestinationInfo)
	 */
	@Override
	public EmsDestinationGetIterRequest withQuery(EmsDestinationInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag obtained from a previous instance of this API if this query 
	 * is continued. The tag indicates where in the holding structure the 
	 * next traversal should begin. If this is not provided, the beginning 
	 * of the current holding structure is assumed.
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(java.lang.String tag) {
		// Keep the other fields the same between pages; only the tag should change.
		this.tag = tag;
	}
	public java.lang.String getTag() {
		return tag;
	}
	/**
	 * @see #setTag(java.lang.String)
	 */
	@Override
	public EmsDestinationGetIterRequest withTag(java.lang.String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Compares the tag as well, so each page request is a distinct key.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsDestinationGetIterRequest)) {
			return false;
		}
		EmsDestinationGetIterRequest that = (EmsDestinationGetIterRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}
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
