/*
 * Builds a paged query for protection types: query picks which records, desiredAttributes picks
 * which of their fields come back, maxRecords caps one page and tag resumes a listing. A caller
 * sends a request, reads nextTag from the ProtectionTypeGetIterResponse and sets it as tag on the
 * next request. Both filters are ProtectionTypeInfo records whose unset fields stay null. The
 * with-methods override the iterator request interface and return this for chaining.
 */
package com.soltevo.ontap.api.protectiontype;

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
 * 
 * <p>Retrieve information about the available protection types.</p>
 *
 */
@Api("protection-type-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ProtectionTypeGetIterRequest implements
		GetIterAPIRequest<ProtectionTypeGetIterResponse, ProtectionTypeInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Attributes

	private ProtectionTypeInfo desiredAttributes;

	// Boxed so leaving it unset keeps null rather than 0; the setter does not enforce the declared
	// lower bound of 1.
	private Integer maxRecords;

	// A ProtectionTypeInfo used as a record filter, kept separate from desiredAttributes, which
	// chooses the returned fields.
	private ProtectionTypeInfo query;

	// Null on the first call; afterwards set to the nextTag of the previous response.
	private String tag;

	// desiredAttributes

	/**
	 * <p>Specify the attributes that should be returned.</p>
	 */
	@Override
	@Input("desired-attributes")
	@Type("protection-type-info")
	@Optional
	public void setDesiredAttributes(ProtectionTypeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/** @see #setDesiredAttributes */
	@Override
	public ProtectionTypeInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	/** @see #setDesiredAttributes */
	@Override
	public ProtectionTypeGetIterRequest withDesiredAttributes(ProtectionTypeInfo desiredAttributes) {
		// Stores the given object itself, so later changes to it also alter this request and its
		// hash.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// maxRecords

	/**
	 * <p>The maximum number of records to return in this call.</p>
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	/** @see #setMaxRecords */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	/** @see #setMaxRecords */
	@Override
	public ProtectionTypeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// query

	/**
	 * <p>A query that specifies which objects to return.</p>
	 */
	@Override
	@Input("query")
	@Type("protection-type-info")
	@Optional
	public void setQuery(ProtectionTypeInfo query) {
		this.query = query;
	}
	/** @see #setQuery */
	@Override
	public ProtectionTypeInfo getQuery() {
		return query;
	}

	/** @see #setQuery */
	@Override
	public ProtectionTypeGetIterRequest withQuery(ProtectionTypeInfo query) {
		this.query = query;
		return this;
	}

	// tag

	/**
	 * <p>The tag from the previous call that is used as a continuation cookie.</p>
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	/** @see #setTag */
	public String getTag() {
		return tag;
	}

	/** @see #setTag */
	@Override
	public ProtectionTypeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProtectionTypeGetIterRequest)) {
			return false;
		}
		ProtectionTypeGetIterRequest that = (ProtectionTypeGetIterRequest)obj;
		// Compares the two ProtectionTypeInfo filters with their own equals, so distinct filter
		// objects with equal fields count as equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords)
				.append(this.query, that.query)
				.append(this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, keeping the two consistent.
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.maxRecords).append(this.query).append(this.tag)
				.toHashCode();
	}

}
