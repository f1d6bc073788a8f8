/*
 * Carries the optional inputs of the name-service-cache-netgroup-settings-modify call: the same
 * five settings as NameServiceCacheNetgroupSettingsInfo, without a vserver name, held as nullable
 * wrappers that start null. Values are stored through the annotated setters or the chaining
 * with-methods. Neither checks ranges, so any Long, including zero or a negative, is kept as
 * given. Equality and hash code use all five fields in one order.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-service-cache-netgroup-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheNetgroupSettingsModifyRequest implements
		APIRequest<NameServiceCacheNetgroupSettingsModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Null means no value was given for that input, and unboxing a null Boolean from isEnabled or
	// isNegativeCacheEnabled throws NullPointerException.
	private Boolean enabled;
	private Boolean negativeCacheEnabled;
	private Long negativeTtl;
	private Long ttl;
	private Long ttlMembers;
	
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public NameServiceCacheNetgroupSettingsModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	@Input("is-negative-cache-enabled")
	@Type("boolean")
	@Optional
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}

	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}

	public NameServiceCacheNetgroupSettingsModifyRequest withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}
	
	@Input("negative-ttl")
	@Type("time-interval")
	@Optional
	public void setNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
	}

	public Long getNegativeTtl() {
		return negativeTtl;
	}

	public NameServiceCacheNetgroupSettingsModifyRequest withNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}
	
	@Input("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}

	public Long getTtl() {
		return ttl;
	}

	public NameServiceCacheNetgroupSettingsModifyRequest withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	@Input("ttl-members")
	@Type("time-interval")
	@Optional
	public void setTtlMembers(Long ttlMembers) {
		this.ttlMembers = ttlMembers;
	}

	public Long getTtlMembers() {
		return ttlMembers;
	}

	// Returns this, so new
	// NameServiceCacheNetgroupSettingsModifyRequest().withEnabled(true).withTtlMembers(300L)
	// builds a request while every other field stays null.
	public NameServiceCacheNetgroupSettingsModifyRequest withTtlMembers(Long ttlMembers) {
		this.ttlMembers = ttlMembers;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheNetgroupSettingsModifyRequest)) {
			return false;
		}
		NameServiceCacheNetgroupSettingsModifyRequest that = (NameServiceCacheNetgroupSettingsModifyRequest) obj;
		// Nulls on both sides count as equal, so two requests that set only ttlMembers to 300 are
		// equal even though the other four fields are unset.
		return new EqualsBuilder().append(enabled, that.enabled).append(negativeCacheEnabled, that.negativeCacheEnabled)
				.append(negativeTtl, that.negativeTtl).append(ttl, that.ttl).append(ttlMembers, that.ttlMembers)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields and order as equals. With the default builder each null field
		// multiplies the running total by 37, and each set field also adds its own hash code, so
		// equal requests always give equal results.
		return new HashCodeBuilder().append(enabled).append(negativeCacheEnabled).append(negativeTtl)
				.append(ttl).append(ttlMembers).toHashCode();
	}
	
}
