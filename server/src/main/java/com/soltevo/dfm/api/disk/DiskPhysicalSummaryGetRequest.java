/*
 * Carries the single input of the disk-physical-summary-get call, a resource filter. APIRequest
 * ties it to the response class that shares the same @Api name. The annotations also record the
 * required privilege and the three error codes the call may report.
 */
package com.soltevo.dfm.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-physical-summary-get")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "ENODISKSFOUND", "EOBJECTNOTFOUND" })
public class DiskPhysicalSummaryGetRequest
		implements
		APIRequest<DiskPhysicalSummaryGetResponse>, Serializable 
		{
	private static final long serialVersionUID = 1L;

	// Not marked optional, unlike the response outputs, yet the setter still accepts null without
	// complaint.
	private ResourceKey resourceFilter;

	@Input("resource-filter")
	@Type("resource-key")
	public void setResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
	}

	public ResourceKey getResourceFilter() {
		return this.resourceFilter;
	}

	public DiskPhysicalSummaryGetRequest withResourceFilter(
			ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		
		if (!(obj instanceof DiskPhysicalSummaryGetRequest))
			return false;
		
		DiskPhysicalSummaryGetRequest that = (DiskPhysicalSummaryGetRequest) obj;
		
		// Equality and the hash both depend on the filter alone, so two requests with equal
		// filters are interchangeable as map keys.
		return new EqualsBuilder().append(this.resourceFilter,
				that.resourceFilter).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.resourceFilter).toHashCode();
	}

}
