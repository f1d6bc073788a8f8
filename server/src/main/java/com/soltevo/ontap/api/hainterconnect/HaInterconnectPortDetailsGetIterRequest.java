/*
 * Carries the inputs of the ha-interconnect-port-details-get-iter call: a
 * HaInterconnectPortDetails query, a HaInterconnectPortDetails desired-attributes template, a
 * max-records limit and a tag string. GetIterAPIRequest pairs it with
 * HaInterconnectPortDetailsGetIterResponse. Apart from equals and hashCode, the methods marked
 * @Override are the ones that interface declares. Every input is @Optional, so a request with all
 * fields null is still a valid object. The setters store values without checks, and the
 * with-methods return this so they can be chained.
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

/**
 * ONTAP
 */
@Api("ha-interconnect-port-details-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class HaInterconnectPortDetailsGetIterRequest
		implements
		GetIterAPIRequest<HaInterconnectPortDetailsGetIterResponse, HaInterconnectPortDetails>,
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both this field and query hold the object passed in, not a copy. If that
	 * HaInterconnectPortDetails is changed after the call, the request changes with it, and so do
	 * its equals and hashCode results.
	 */
	private HaInterconnectPortDetails desiredAttributes;
	private Integer maxRecords;
	private HaInterconnectPortDetails query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-port-details")
	@Optional
	public void setDesiredAttributes(HaInterconnectPortDetails desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public HaInterconnectPortDetails getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public HaInterconnectPortDetailsGetIterRequest withDesiredAttributes(HaInterconnectPortDetails desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The range of 1 to 2^32-1 is declared only in the annotation. This setter stores any Integer,
	 * including null, 0 or a negative value.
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
	public HaInterconnectPortDetailsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Uses the same record type as desiredAttributes, so a template and a query are built with the
	 * same with-methods.
	 */
	@Override
	@Input("query")
	@Type("ha-interconnect-port-details")
	@Optional
	public void setQuery(HaInterconnectPortDetails query) {
		this.query = query;
	}
	@Override
	public HaInterconnectPortDetails getQuery() {
		return this.query;
	}

	@Override
	public HaInterconnectPortDetailsGetIterRequest withQuery(HaInterconnectPortDetails query) {
		this.query = query;
		return this;
	}

	/**
	 * A plain string with no format or emptiness check here. As with maxRecords, only withTag
	 * below comes from the interface.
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

	@Override
	public HaInterconnectPortDetailsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof HaInterconnectPortDetailsGetIterRequest))
			return false;

		HaInterconnectPortDetailsGetIterRequest that = (HaInterconnectPortDetailsGetIterRequest) obj;
		// Compares all four fields. Two requests whose query objects are equal by value compare
		// equal even when they are different instances.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the four fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}
}
