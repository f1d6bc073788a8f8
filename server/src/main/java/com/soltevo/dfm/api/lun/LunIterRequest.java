/*
 * Request for the lun-iter call, holding an optional record limit, an optional resource key to
 * filter by and an optional string tag. Implementing IterAPIRequest over LunIterResponse and
 * LunInfo ties the request to its response type and record type. equals and hashCode cover all
 * three fields.
 */
package com.soltevo.dfm.api.lun;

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
 * These annotations hold the call name, the privilege name, a public status and the error codes
 * for the call. LunIterResponse carries the same call name and the same three codes.
 */
@Api("lun-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND" })
public class LunIterRequest implements IterAPIRequest<LunIterResponse, LunInfo>,
		Serializable {

	private static final long	serialVersionUID	= 1L;

	/* Attributes */
	private Integer				maxRecords;

	private ResourceKey			resourceFilter;

	private String				tag;

	// The field is an Integer rather than an int, so "not given" stays null and is distinct from
	// 0. The setter does no range check.
	@Input("max-records")
	@Type("integer")
	@Optional
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// withMaxRecords and withTag carry @Override, so code typed only against IterAPIRequest can
	// set them. withResourceFilter has no such override and can be called only through this class.
	@Override
	public LunIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("resource-filter")
	@Type("resource-key")
	@Optional
	public void setResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
	}

	public ResourceKey getResourceFilter() {
		return this.resourceFilter;
	}

	public LunIterRequest withResourceFilter(ResourceKey resourceFilter) {
		this.resourceFilter = resourceFilter;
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
	public LunIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof LunIterRequest)) {
			return false;
		}

		LunIterRequest that = (LunIterRequest) obj;

		// All three fields may be null; two requests with nothing set compare equal.
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.maxRecords, that.maxRecords);
		builder.append(this.resourceFilter, that.resourceFilter);
		builder.append(this.tag, that.tag);
		return builder.isEquals();
	}

	@Override
	public int hashCode() {

		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.maxRecords);
		builder.append(this.resourceFilter);
		builder.append(this.tag);
		return builder.toHashCode();
	}

}
