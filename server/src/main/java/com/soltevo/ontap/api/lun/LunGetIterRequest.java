/*
 * Describes a lun-get-iter request: two LunInfo templates (a query and a set of desired
 * attributes), a record cap and a tag. Each input has a setter, a getter and a chaining
 * with-method. The query and desired-attributes accessors, and every with-method, override
 * GetIterAPIRequest members, so code written against that interface can fill the request. Equality
 * and hashing span all four inputs.
 */
package com.soltevo.ontap.api.lun;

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
 * GetIterAPIRequest is typed with LunGetIterResponse and LunInfo, which fixes both the reply class
 * and the record type this request works with.
 */
@Api("lun-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })

public class LunGetIterRequest implements GetIterAPIRequest<LunGetIterResponse, LunInfo>, Serializable {

	private static final long serialVersionUID=1L;
	
	// The field holds the caller's LunInfo reference, not a copy. Later changes to that object
	// show up here and in equals and hashCode.
	private LunInfo desiredAttributes;
	
	// Boxed, so null means the input is unset; the declared range starts at 1, so zero is outside
	// it.
	private Integer maxRecords;
	
	// Also a LunInfo reference stored as given, so the same object may be passed as both query and
	// desired attributes.
	private LunInfo query;
	
	// Optional string input; this class applies no rule to its content.
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("lun-info")
	@Optional
	public void setDesiredAttributes(final LunInfo value) {
		this.desiredAttributes = value;
	}

	@Override
	public LunInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public LunGetIterRequest withDesiredAttributes(final LunInfo value) {
		this.desiredAttributes = value;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(final Integer value) {
		this.maxRecords = value;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public LunGetIterRequest withMaxRecords(final Integer value) {
		this.maxRecords = value;
		return this;
	}

	@Override
	@Input("query")
	@Type("lun-info")
	@Optional
	public void setQuery(final LunInfo value) {
		this.query = value;
	}

	@Override
	public LunInfo getQuery() {
		return this.query;
	}

	@Override
	public LunGetIterRequest withQuery(final LunInfo value) {
		this.query = value;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String value) {
		this.tag = value;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public LunGetIterRequest withTag(final String value) {
		this.tag = value;
		return this;
	}

	// Identity check first; the instanceof test then rejects null and any unrelated type.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetIterRequest)) {
			return false;
		}
		final LunGetIterRequest rhs = (LunGetIterRequest) obj;
		// The LunInfo fields are compared through their own equals. Two requests built from
		// distinct but equal query objects are therefore equal.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	// Hashes the same four fields that equals compares, so a null and a set field generally give
	// different codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
				.append(this.maxRecords).append(this.query).append(this.tag)
				.toHashCode();
	}

}
