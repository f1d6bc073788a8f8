/*
 * Request bean for the ha-interconnect-auto-reset-configuration-get-iter call, which pages through
 * reset-config records. A query template selects records, a desired-attributes template of the
 * same type shapes what each record returns, max-records caps one page and tag carries the marker
 * of the page to resume from. It implements the generic get-iter request contract, so shared
 * paging code can drive it through the overridden accessors and chaining methods. Equality and
 * hashing cover all four fields.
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

@Api("ha-interconnect-auto-reset-configuration-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR"})
public class HaInterconnectAutoResetConfigurationGetIterRequest implements GetIterAPIRequest<HaInterconnectAutoResetConfigurationGetIterResponse,HaInterconnectResetConfig>,Serializable {
	
	private static final long serialVersionUID = 1L;

	// Uses the same reset-config type as the query and as the records listed in the paired
	// response.
	private HaInterconnectResetConfig desiredAttributes;
	// Declared range is from 1 upward, so zero is outside it; null leaves the page size unset.
	private Integer maxRecords;
	private HaInterconnectResetConfig query;
	// Null or unset asks for the first page; a later page is asked for by copying the previous
	// response's next tag here.
	private String tag;
	
	// Part of the generic get-iter contract, as the override shows, so code written against that
	// interface sets this value through it.
	@Override
	@Input("desired-attributes")
	@Type("ha-interconnect-reset-config")
	@Optional
	public void setDesiredAttributes(HaInterconnectResetConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public HaInterconnectResetConfig getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	@Override
	public HaInterconnectAutoResetConfigurationGetIterRequest withDesiredAttributes(HaInterconnectResetConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// Unlike withMaxRecords, this setter and its getter carry no override, so the get-iter
	// interface reaches the page size only through the chaining method.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	// Overrides the interface method but returns this concrete type, letting chains keep calling
	// this class's own methods.
	@Override
	public HaInterconnectAutoResetConfigurationGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("ha-interconnect-reset-config")
	@Optional
	public void setQuery(HaInterconnectResetConfig query) {
		this.query = query;
	}
	
	@Override
	public HaInterconnectResetConfig getQuery() {
		return this.query;
	}
	
	@Override
	public HaInterconnectAutoResetConfigurationGetIterRequest withQuery(HaInterconnectResetConfig query) {
		this.query = query;
		return this;
	}
	
	// Holds the resume marker between pages.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return this.tag;
	}
	
	// Chaining form of the tag setter and part of the get-iter contract, so paging code can move
	// to the next page without knowing this class.
	@Override
	public HaInterconnectAutoResetConfigurationGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	// Compares all four fields with EqualsBuilder, so the query and desired-attributes templates
	// are compared through their own equals methods.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof HaInterconnectAutoResetConfigurationGetIterRequest)) {
			return false;
		}
		HaInterconnectAutoResetConfigurationGetIterRequest rhs = (HaInterconnectAutoResetConfigurationGetIterRequest) obj;
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}
	
	// Hashes the same four fields in the same order that equals compares.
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
