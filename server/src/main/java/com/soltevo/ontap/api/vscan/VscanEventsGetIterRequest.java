package com.soltevo.ontap.api.vscan;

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
*vscan-events-get-iter API
*/
@Api("vscan-events-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EVSERVERNOTFOUND"})
public class VscanEventsGetIterRequest implements GetIterAPIRequest<VscanEventsGetIterResponse, VscanEventsInfo>, Serializable {
	// Serialized form is the four fields below; changing this id breaks reading of stored
	// requests.
	private static final long serialVersionUID = 1L;

	// Used as a template naming which fields to return; null leaves the choice to the server.
	private VscanEventsInfo desiredAttributes;

	/**
	* set the desiredAttributes field of vscan-events-get-iter.
	* @param desiredAttributes
	* @optional
	*/
	@Override
	@Input("desired-attributes")
	@Type("vscan-events-info")
	@Optional
	public void setDesiredAttributes(VscanEventsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	* get the desiredAttributes field of vscan-events-get-iter.
	*/
	@Override
	public VscanEventsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	* set the desiredAttributes field of vscan-events-get-iter.
	* @param desiredAttributes
	* @optional
	*/
	@Override
	public VscanEventsGetIterRequest withDesiredAttributes(VscanEventsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Declared 1 to 2^32-1, but as an Integer only values up to 2^31-1 fit, and no check here
	// rejects 0 or negatives.
	private Integer maxRecords;

	/**
	* set the maxRecords field of vscan-events-get-iter.
	* @param maxRecords
	* @optional
	*/
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	* get the maxRecords field of vscan-events-get-iter.
	*/
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	* set the maxRecords field of vscan-events-get-iter.
	* @param maxRecords
	* @optional
	*/
	@Override
	public VscanEventsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Field values set in this template act as match criteria; null applies no filter.
	private VscanEventsInfo query;

	/**
	* set the query field of vscan-events-get-iter.
	* @param query
	* @optional
	*/
	@Override
	@Input("query")
	@Type("vscan-events-info")
	@Optional
	public void setQuery(VscanEventsInfo query) {
		this.query = query;
	}

	/**
	* get the query field of vscan-events-get-iter.
	*/
	@Override
	public VscanEventsInfo getQuery() {
		return this.query;
	}

	/**
	* set the query field of vscan-events-get-iter.
	* @param query
	* @optional
	*/
	@Override
	public VscanEventsGetIterRequest withQuery(VscanEventsInfo query) {
		this.query = query;
		return this;
	}

	// Null starts from the first page; to continue, set it to the previous response's next-tag.
	private String tag;

	/**
	* set the tag field of vscan-events-get-iter.
	* @param tag
	* @optional
	*/
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	* get the tag field of vscan-events-get-iter.
	*/
	public String getTag() {
		return this.tag;
	}

	/**
	* set the tag field of vscan-events-get-iter.
	* @param tag
	* @optional
	*/
	@Override
	public VscanEventsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	// All four fields take part, including the nested query and desired-attributes templates,
	// compared by their own equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		if (!(obj instanceof VscanEventsGetIterRequest)) {
			return false;
		}

		VscanEventsGetIterRequest that = (VscanEventsGetIterRequest) obj;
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
