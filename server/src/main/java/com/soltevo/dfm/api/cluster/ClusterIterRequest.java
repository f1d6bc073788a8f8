/*
 * Input for the cluster-iter call, which returns clusters a page at a time. A caller may cap the
 * page size, narrow the result with a resource key, and pass a tag, matching the nextTag field of
 * ClusterIterResponse, from which to resume. All three inputs are optional and stay null when not
 * given. Equality and hash code cover all three fields in the same order.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get a list of Data ONTAP Clusters. 
 * 
 * 
 */
@Api("cluster-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINVALIDINPUT", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class ClusterIterRequest implements IterAPIRequest<ClusterIterResponse, ClusterInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	// Boxed so an absent limit is null rather than zero; no range is checked here, so zero or
	// negative values pass through unchanged.
	private Integer maxRecords;
	// Optional filter; null means no filter was given.
	private ResourceKey resourceFilter;
	// Null on a first call; set to the nextTag value of an earlier ClusterIterResponse to continue
	// from there.
	private String tag;

	/**
	 * The maximum number of records to return in this call.
	 * 
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * The maximum number of records to return in this call.
	 * 
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Sets the field and returns this, so inputs chain, e.g. new
	// ClusterIterRequest().withMaxRecords(50).withTag(t).
	public ClusterIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * The resource filter.
	 * 
	 */
	@Input("resource-filter")
	@Type("resource-key")
	@Optional
	public void setResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
	}

	/**
	 * The resource filter.
	 * 
	 */
	public ResourceKey getResourceFilter() {
		return resourceFilter;
	}

	public ClusterIterRequest withResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
		return this;
	}

	/**
	 * Tag from a previous call to start querying from.
	 * 
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Tag from a previous call to start querying from.
	 * 
	 */
	public String getTag() {
		return tag;
	}

	public ClusterIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterIterRequest)) {
			return false;
		}
		final ClusterIterRequest that = ((ClusterIterRequest) obj);
		// Equal only when the limit, filter and tag all match pairwise, with two nulls counting as
		// a match.
		return new EqualsBuilder().append(maxRecords, that.maxRecords).append(resourceFilter, that.resourceFilter).append(tag, that.tag).isEquals();
	}

	public int hashCode() {
		// Same fields and order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(maxRecords).append(resourceFilter).append(tag).toHashCode();
	}
}
