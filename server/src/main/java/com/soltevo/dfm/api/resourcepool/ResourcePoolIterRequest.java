package com.soltevo.dfm.api.resourcepool;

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

@Api("resource-pool-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EINVALIDTAG"})
public class ResourcePoolIterRequest implements IterAPIRequest<ResourcePoolIterResponse, ResourcePoolInfo>, Serializable  {

	private static final long serialVersionUID = 1L;

	// All three inputs are optional; null leaves an input unset rather than sending a value.
	private Integer maxRecords;
	private ResourceKey resourceFilter;
	// The tag comes from a previous response's next-tag and resumes the iteration from where that
	// call stopped.
	private String tag;
	
	/** Set the maximum number of records to return in this call. */
	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/** Get the maximum number of records to return in this call. */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	
	/** Set the maximum number of records to return in this call. */
	@Override
	public ResourcePoolIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/** Set the resource to filter on. */
	@Input("resource-filter")
	@Type("resource-key")
	@Optional
	public void setResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
	}

	/** Get the resource to filter on. */
	public ResourceKey getResourceFilter() {
		return this.resourceFilter;
	}
	
	/** Set the resource to filter on. */
	public ResourcePoolIterRequest withResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
		return this;
	}
	
	/** Set the next-tag value to resume the iteration. */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/** Get the next-tag value to resume the iteration. */
	public String getTag() {
		return this.tag;
	}
	
	/** Set the next-tag value to resume the iteration. */
	@Override
	public ResourcePoolIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourcePoolIterRequest)) {
			return false;
		}
		
		final ResourcePoolIterRequest that = (ResourcePoolIterRequest) obj;

		// Requests that differ only in tag count as different, because each tag names a different
		// position in the iteration.
		return new EqualsBuilder()
			.append(this.maxRecords, that.maxRecords)
			.append(this.resourceFilter, that.resourceFilter)
			.append(this.tag, that.tag)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals so equal requests always hash alike.
		return new HashCodeBuilder()
			.append(this.maxRecords)
			.append(this.resourceFilter)
			.append(this.tag)
			.toHashCode();
	}
}
