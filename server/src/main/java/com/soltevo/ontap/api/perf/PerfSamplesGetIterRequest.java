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

/**
 * Gets the list of samples collected for the given counters and object name.
 * 
 * <p><b>Note:</b> The counter keyword is a repeating element.
 * You can enter more than one counter name containing wildcards.</p>
 */
@Api("perf-samples-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfSamplesGetIterRequest 
	implements GetIterAPIRequest<PerfSamplesGetIterResponse, SampleInfo>, Serializable{

	// Serialized form covers the four fields below; adding or renaming fields changes what older
	// serialized requests deserialize into.
	private static final long serialVersionUID = 1L;
	
	// The same SampleInfo type serves as both the query filter and the desired-attributes
	// template, so one class shape defines both.
	private SampleInfo desiredAttributes;
	// Boxed Integer so null means "not sent"; the declared range reaches 2^32-1, but an Integer
	// can hold only up to 2^31-1.
	private Integer maxRecords;
	private SampleInfo query;
	// Paging cursor: null on the first call, then the next-tag from the previous response.
	private String tag;

	/**
	 * max number of records: [min=1, max=2^32-1].
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer value) {
		// No range check here; a value outside 1..2^32-1 is stored as given.
		this.maxRecords = value;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("desired-attributes")
	@Type("sample-info")
	@Optional
	public void setDesiredAttributes(SampleInfo value) {
		this.desiredAttributes = value;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SampleInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public PerfSamplesGetIterRequest withDesiredAttributes(SampleInfo value) {
		// Fluent form of setDesiredAttributes; returns this so calls can be chained.
		this.desiredAttributes = value;
		return this;
	}


	/**
	 * max number of records: [min=1, max=2^32-1].
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}


	/**
	 * max number of records: [min=1, max=2^32-1].
	 */
	@Override
	public PerfSamplesGetIterRequest withMaxRecords (Integer value) {
		// Same assignment as setMaxRecords, returned for chaining; neither form validates.
		this.maxRecords = value;
		return this;
	}


	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("query")
	@Type("sample-info")
	@Optional
	public void setQuery(SampleInfo value) {
		this.query = value;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SampleInfo getQuery() {
		return query;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public PerfSamplesGetIterRequest withQuery(SampleInfo value) {
		this.query = value;
		return this;
	}


	/**
	 * Tag should be null for initial call.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String value) {
		this.tag = value;
	}


	/**
	 * Tag should be null for initial call.
	 */
	public String getTag() {
		return tag;
	}


	/**
	 * Tag should be null for initial call.
	 */
	@Override
	public PerfSamplesGetIterRequest withTag (String value) {
		// Passing null restarts iteration from the beginning.
		this.tag = value;
		return this;
	}


	// Compares all four fields, including tag, so two requests for different pages are never
	// equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfSamplesGetIterRequest)) {
			return false;
		}
		PerfSamplesGetIterRequest rhs = (PerfSamplesGetIterRequest)obj;
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();
	}
	
	// Hashes the same fields, in the same order, as equals so the two stay consistent.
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
