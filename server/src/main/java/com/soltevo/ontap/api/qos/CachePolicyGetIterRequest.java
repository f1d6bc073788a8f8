/*
 * Carries the inputs of a cache-policy-get-iter call whose records are CacheInfo objects: an
 * optional query CacheInfo, an optional desired-attributes CacheInfo, a record limit and a tag.
 * Its GetIterAPIRequest type arguments tie it to CachePolicyGetIterResponse, and the @Override
 * marks show which accessors that interface declares. All four inputs are marked @Optional, so any
 * field may stay null.
 */
package com.soltevo.ontap.api.qos;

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

@Api("cache-policy-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CachePolicyGetIterRequest implements GetIterAPIRequest<CachePolicyGetIterResponse,CacheInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Same CacheInfo type as query but a separate reference; passing one instance to both means a
	 * later change through either shows up in both inputs.
	 */
	private CacheInfo desiredAttributes;
	private Integer maxRecords;
	private CacheInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cache-info")
	@Optional
	public void setDesiredAttributes(CacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public CacheInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public CachePolicyGetIterRequest withDesiredAttributes(CacheInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1",max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public CachePolicyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cache-info")
	@Optional
	public void setQuery(CacheInfo query) {
		this.query = query;
	}
	@Override
	public CacheInfo getQuery() {
		return query;
	}
	@Override
	public CachePolicyGetIterRequest withQuery(CacheInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public CachePolicyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Compares query and desiredAttributes through CacheInfo.equals, so two requests holding
	 * different CacheInfo instances with the same field values are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof CachePolicyGetIterRequest)) { return false; }
		CachePolicyGetIterRequest that = (CachePolicyGetIterRequest) obj;
		return new EqualsBuilder().
				append(this.desiredAttributes, that.desiredAttributes).
				append(this.maxRecords, that.maxRecords).
				append(this.query, that.query).
				append(this.tag, that.tag).
				isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().
				append(this.desiredAttributes).
				append(this.maxRecords).
				append(this.query).
				append(this.tag).
				toHashCode();
	}

}
