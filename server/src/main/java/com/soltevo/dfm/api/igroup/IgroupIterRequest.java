package com.soltevo.dfm.api.igroup;

import com.soltevo.common.zapi.annotation.Api;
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
 * Obtains a list of initiator groups (igroups) matching the specified
 * filter.
 */
@Api("igroup-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class IgroupIterRequest implements
		IterAPIRequest<IgroupIterResponse, IgroupInfo>, Serializable {
	/**
	 * Fixed at 1 so serialized requests from older field layouts still load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer so that leaving it null omits the optional input entirely instead of sending
	 * zero.
	 */
	private Integer maxRecords;

	private ResourceKey resourceFilter;

	private String tag;

	/**
	 * Maximum number of initiator group objects to return.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * Maximum number of initiator group objects to return.
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Maximum number of initiator group objects to return.
	 */
	@Override
	public IgroupIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Filters igroups for a particular appliance.
	 */
	@Input("resource-filter")
	@Type("resource-key")
	@Optional
	public void setResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
	}

	/**
	 * Filters igroups for a particular appliance.
	 */
	public ResourceKey getResourceFilter() {
		return this.resourceFilter;
	}

	/**
	 * Filters igroups for a particular appliance.
	 */
	public IgroupIterRequest withResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
		return this;
	}

	/**
	 * This value specifies which igroups to return.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * This value specifies which igroups to return.
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * This value specifies which igroups to return.
	 */
	@Override
	public IgroupIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * Two requests are equal only when page size, filter and tag all match, so requests for
	 * different pages never compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupIterRequest)) {
			return false;
		}
		IgroupIterRequest that = (IgroupIterRequest) obj;
		return new EqualsBuilder().append(this.maxRecords, that.maxRecords)
				.append(this.resourceFilter, that.resourceFilter).append(
						this.tag, that.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(maxRecords).append(resourceFilter)
				.append(tag).toHashCode();
	}

}
