/*
 * Carries the optional inputs of the name-service-cache-hosts-settings-modify call: three Boolean
 * switches and two Long time intervals, each held as a nullable wrapper that starts null. Each
 * value can be stored through an annotated setter or through a with-method that returns the same
 * object for chaining. The setter annotations name each input element and its declared type.
 * Equality and hash code use all five fields in one fixed order, so two requests match exactly
 * when each field is equal or null on both sides.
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

@Api("name-service-cache-hosts-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheHostsSettingsModifyRequest implements
		APIRequest<NameServiceCacheHostsSettingsModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// Boolean wrappers let a field stay null when no value was given, but unboxing a null one, as
	// in if (request.isEnabled()), throws NullPointerException.
	private Boolean dnsTtlEnabled;
	private Boolean enabled;
	private Boolean negativeCacheEnabled;
	private Long negativeTtl;
	private Long ttl;
	
	@Input("is-dns-ttl-enabled")
	@Type("boolean")
	@Optional
	public void setDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
	}

	public Boolean isDnsTtlEnabled() {
		return dnsTtlEnabled;
	}

	// Does the same assignment as the setter but returns this, so new
	// NameServiceCacheHostsSettingsModifyRequest().withEnabled(true).withTtl(60L) builds a request
	// in one expression.
	public NameServiceCacheHostsSettingsModifyRequest withDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
		return this;
	}
	
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public NameServiceCacheHostsSettingsModifyRequest withEnabled(Boolean enabled) {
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

	public NameServiceCacheHostsSettingsModifyRequest withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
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

	public NameServiceCacheHostsSettingsModifyRequest withNegativeTtl(Long negativeTtl) {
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

	public NameServiceCacheHostsSettingsModifyRequest withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheHostsSettingsModifyRequest)) {
			return false;
		}
		NameServiceCacheHostsSettingsModifyRequest that = (NameServiceCacheHostsSettingsModifyRequest) obj;
		// EqualsBuilder compares each pair with equals and counts two nulls as a match, so a
		// request with only ttl set to 60 equals another with only ttl 60. It does not equal one
		// where ttl is 60 and enabled is false.
		return new EqualsBuilder().append(dnsTtlEnabled, that.dnsTtlEnabled).append(enabled, that.enabled)
				.append(negativeCacheEnabled, that.negativeCacheEnabled).append(negativeTtl, that.negativeTtl)
				.append(ttl, that.ttl).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same five fields as equals, in the same order, so equal requests get equal
		// hash codes.
		return new HashCodeBuilder().append(dnsTtlEnabled).append(enabled).append(negativeCacheEnabled)
				.append(negativeTtl).append(ttl).toHashCode();
	}
	
}
