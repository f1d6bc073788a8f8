/*
 * Holds the inputs of the ha-interconnect-nvram-configuration-get-iter call as a mutable bean: a
 * query template and a desired-attributes template, both of type HaInterconnectNvramInfo, plus a
 * page size and an iteration tag. Each field has three accessors: an annotated setter that names
 * its element and type, a getter, and a with-method that sets the same field and returns this for
 * chaining. The generic parameters of GetIterAPIRequest pair this class with
 * HaInterconnectNvramConfigurationGetIterResponse and make HaInterconnectNvramInfo the record
 * type. equals and hashCode both use all four fields.
 */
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

@Api("ha-interconnect-nvram-configuration-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EHAIC_NO_NVRAM", "EINTERNALERROR" })
public class HaInterconnectNvramConfigurationGetIterRequest
		implements GetIterAPIRequest<HaInterconnectNvramConfigurationGetIterResponse, HaInterconnectNvramInfo>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Null in any of these fields means that input was not set, and every input is marked
	// @Optional, so a request with nothing set is still a valid object.
	private HaInterconnectNvramInfo desiredAttributes;
	private Integer maxRecords;
	private HaInterconnectNvramInfo query;
	private String tag;

	/**
	 * <p>
	 * Specifies the attributes that should be returned.
	 */
	@Override
	@Input(value = "desired-attributes")
	@Type(value = "ha-interconnect-nvram-info")
	@Optional
	public void setDesiredAttributes(HaInterconnectNvramInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public HaInterconnectNvramInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Writes the same field as setDesiredAttributes, so the two are interchangeable; the with-form
	// returns this so a request can be built in one expression, e.g. new
	// HaInterconnectNvramConfigurationGetIterRequest().withQuery(q).withMaxRecords(50).
	@Override
	public HaInterconnectNvramConfigurationGetIterRequest withDesiredAttributes(
			HaInterconnectNvramInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * <p>
	 * The maximum number of records to return in this call.
	 * <p>
	 * Range: [1..2^32-1]
	 */
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// Stores the value as given; nothing in this setter checks the @Range bounds, so 0, a
		// negative number or null passes through unchanged.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Marked @Override, so the supertype declares it and code typed only against the interface can
	// set the page size through it.
	@Override
	public HaInterconnectNvramConfigurationGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * <p>
	 * A query that specifies which objects to return.
	 * <p>
	 * A query could be specified on any number of attributes in the
	 * ha-interconnect-nvram-info object.
	 */
	@Override
	@Input(value = "query")
	@Type(value = "ha-interconnect-nvram-info")
	@Optional
	public void setQuery(HaInterconnectNvramInfo query) {
		this.query = query;
	}

	@Override
	public HaInterconnectNvramInfo getQuery() {
		return this.query;
	}

	@Override
	public HaInterconnectNvramConfigurationGetIterRequest withQuery(HaInterconnectNvramInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * <p>
	 * The tag element is used when iterating over a large set of records.
	 */
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	// Also declared by the supertype, which lets generic paging code pass a tag without knowing
	// this concrete class.
	@Override
	public HaInterconnectNvramConfigurationGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectNvramConfigurationGetIterRequest)) {
			return false;
		}

		HaInterconnectNvramConfigurationGetIterRequest that = (HaInterconnectNvramConfigurationGetIterRequest) obj;

		// EqualsBuilder compares each pair with equals and counts two nulls as equal, so two fresh
		// requests with no inputs set are equal to each other.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals so that equal requests hash alike; since every field is
		// mutable, changing one after the request is stored in a hash set or used as a map key
		// changes its hash and the entry can no longer be found.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}

}
