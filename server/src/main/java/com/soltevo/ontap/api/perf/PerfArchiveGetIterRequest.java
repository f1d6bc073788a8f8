/*
 * Holds the inputs of the perf-archive-get-iter call: a query and a desired-attributes template,
 * both of type PerfArchiveInfo, plus a record limit and a tag. GetIterAPIRequest ties it to its
 * response and to PerfArchiveInfo as the record type. The @Override marks show that the interface
 * declares the query and desired-attributes accessors and all four with methods. Every input is
 * marked optional, so any field may stay null. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.perf;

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

@Api("perf-archive-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfArchiveGetIterRequest implements GetIterAPIRequest<PerfArchiveGetIterResponse, PerfArchiveInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private PerfArchiveInfo desiredAttributes;
	private Integer maxRecords;
	/**
	 * Shares its type with desiredAttributes, so swapping the two setters still compiles; only the
	 * input name on each setter tells them apart.
	 */
	private PerfArchiveInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("perf-archive-info")
	@Optional
	public void setDesiredAttributes(final PerfArchiveInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }
	
	@Override
	public PerfArchiveInfo getDesiredAttributes() { return this.desiredAttributes; }
	
	@Override
	public PerfArchiveGetIterRequest withDesiredAttributes(final PerfArchiveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="100")
	public void setMaxRecords(final Integer maxRecords) { this.maxRecords = maxRecords; }
	
	public Integer getMaxRecords() { return this.maxRecords; }
	
	/**
	 * Returns this same request, e.g. withMaxRecords(20).withTag(tag) sets both fields on one
	 * instance.
	 */
	@Override
	public PerfArchiveGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("perf-archive-info")
	@Optional
	public void setQuery(final PerfArchiveInfo query) { this.query = query; }
	
	@Override
	public PerfArchiveInfo getQuery() { return this.query; }
	
	@Override
	public PerfArchiveGetIterRequest withQuery(final PerfArchiveInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * Optional; a null tag still takes part in equals and hashCode.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) { this.tag = tag; }
	
	public String getTag() { return this.tag; }
	
	@Override
	public PerfArchiveGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof PerfArchiveGetIterRequest)) return false;
		final PerfArchiveGetIterRequest o = (PerfArchiveGetIterRequest)obj;
		// Requests that differ only in tag or only in maxRecords are unequal, because all four
		// fields are compared.
		return new EqualsBuilder()
			.append(desiredAttributes, o.desiredAttributes)
			.append(maxRecords, o.maxRecords)
			.append(query, o.query)
			.append(tag, o.tag)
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
