/*
 * Carries the inputs of the net-placement-cache-get-iter call: an optional filter record, an
 * optional record naming the fields to return, a page size and a continuation tag. Its generic
 * interface binds it to NetPlacementCacheGetIterResponse and to NetPlacementCache records, and the
 * annotations map each setter to a wire input name and type. The setters and the chainable with*
 * methods write the same fields, so either style builds the same request. equals and hashCode
 * compare all four fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-placement-cache-get-iter")

@Family("ontap-cluster")

@Status(StatusEnum.PUBLIC)

@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})

public class NetPlacementCacheGetIterRequest implements GetIterAPIRequest<NetPlacementCacheGetIterResponse, NetPlacementCache>, Serializable {
	private static final long serialVersionUID = 1L;
	// All four inputs are marked @Optional, so the declared contract allows a request whose fields
	// are all null.
	private NetPlacementCache desiredAttributes;
	// Boxed Integer, so null can stand for no page size given; the declared range starts at 1, so
	// zero lies outside it.
	private Integer maxRecords;
	private NetPlacementCache query;
	private String tag;

	/**
	 * The fields to return.
	 */
	@Override
	@Input("desired-attributes")
	@Type("net-placement-cache")
	@Optional
	public void setDesiredAttributes(final NetPlacementCache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NetPlacementCache getDesiredAttributes() {
		return this.desiredAttributes;
	}
	// Mutates this instance and returns it, so chained calls build one object rather than copies.
	@Override
	public NetPlacementCacheGetIterRequest withDesiredAttributes(
			final NetPlacementCache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * The maximum number of records to return in a single call.
	 * Range: [1,2^32-1]
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public NetPlacementCacheGetIterRequest withMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * A query that specifies which objects to return.
	 * A query could be specified on any number of attributes in the net-placement-cache object.
	 */
	@Override
	@Input("query")
	@Type("net-placement-cache")
	@Optional
	public void setQuery(final NetPlacementCache query) {
		this.query = query;
	}
	@Override
	public NetPlacementCache getQuery() {
		return this.query;
	}
	@Override
	public NetPlacementCacheGetIterRequest withQuery(final NetPlacementCache query) {
		this.query = query;
		return this;
	}

	/**
	 * Tag from previous iteration; used as a continuation aid to track iterations over large sets.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return this.tag;
	}
	// Writes the same field as setTag; the caller supplies the value, for instance the next-tag
	// read from an earlier NetPlacementCacheGetIterResponse.
	@Override
	public NetPlacementCacheGetIterRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	// Uses instanceof, so null gives false and a subclass instance can compare equal.
	// EqualsBuilder compares each pair null-safely, so two fresh requests with every field null
	// are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetPlacementCacheGetIterRequest)) {
			return false;
		}

		final NetPlacementCacheGetIterRequest that = (NetPlacementCacheGetIterRequest) obj;

		return new EqualsBuilder()

			.append(this.desiredAttributes, that.desiredAttributes)

			.append(this.maxRecords, that.maxRecords)

			.append(this.query, that.query)

			.append(this.tag, that.tag)

			.isEquals();
	}

	// Hashes the same four fields that equals compares, so equal requests get equal hash codes;
	// changing a field after storing the request in a hash set changes its hash.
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
