/*
 * Builds an iterative query over log-forwarding entries from a query template and a
 * desired-attributes template, both ClusterLogForwardInfo, plus a record limit and a tag, typed
 * against ClusterLogForwardGetIterResponse. Through GetIterAPIRequest, the with-methods for all
 * four fields are overrides that generic code can chain. getMaxRecords, setMaxRecords, getTag and
 * setTag are not overrides and are reached only through this class. No field is required or
 * checked here.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-log-forward-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class ClusterLogForwardGetIterRequest implements GetIterAPIRequest<ClusterLogForwardGetIterResponse, ClusterLogForwardInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The two templates are whole ClusterLogForwardInfo objects stored by reference, so changing
	// one after setting it changes what this request holds.
	private ClusterLogForwardInfo desiredAttributes;

	private Integer maxRecords;

	private ClusterLogForwardInfo query;

	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cluster-log-forward-info")
	@Optional
	public void setDesiredAttributes(ClusterLogForwardInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ClusterLogForwardInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public ClusterLogForwardGetIterRequest withDesiredAttributes(ClusterLogForwardInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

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
	public ClusterLogForwardGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("cluster-log-forward-info")
	@Optional
	public void setQuery(ClusterLogForwardInfo query) {
		this.query = query;
	}

	@Override
	public ClusterLogForwardInfo getQuery() {
		return this.query;
	}

	@Override
	public ClusterLogForwardGetIterRequest withQuery(ClusterLogForwardInfo query) {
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
		return this.tag;
	}

	@Override
	public ClusterLogForwardGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Equality of the two templates is delegated to ClusterLogForwardInfo's own equals, so
	// requests with separate template instances match only as far as that class compares them.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterLogForwardGetIterRequest)) return false;
		ClusterLogForwardGetIterRequest that = (ClusterLogForwardGetIterRequest)obj;
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	// The template hashes come from ClusterLogForwardInfo.hashCode, so mutating a template after
	// this request is put in a hash-based collection changes the request's hash.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
