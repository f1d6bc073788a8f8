/*
 * Builds the input for the name-service-cache-unix-group-settings-modify call, linked through
 * APIRequest to its response type. It carries five optional settings with the same element names
 * and types as the group settings info, but it has no vserver-name element. A null field leaves
 * its element unset. Setters and with-methods only assign values and do not validate the time
 * intervals. equals and hashCode compare all five fields.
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

//   is-enabled
//     Specifies the positive cache enable status for unix-groups
//   is-negative-cache-enabled
//     Sets the negative cache enable status for groups
//   is-propagation-enabled
//     Specifies whether group cache entry propagation is enabled.
//   negative-ttl
//     Specifies the TTL for the negative cache entry.
//   ttl
//     Specifies the TTL for the positive cache entry.
@Api("name-service-cache-unix-group-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameServiceCacheUnixGroupSettingsModifyRequest implements APIRequest<NameServiceCacheUnixGroupSettingsModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Boxed rather than primitive, so the field can hold true, false or null. An optional input
	// that was never set holds null.
	private Boolean enabled;
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	// Can return null; unboxing that result straight into a boolean throws NullPointerException.
	public Boolean isEnabled() {
		return enabled;
	}
	public NameServiceCacheUnixGroupSettingsModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	private Boolean negativeCacheEnabled;
	@Input("is-negative-cache-enabled")
	@Type("boolean")
	@Optional
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}
	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}
	public NameServiceCacheUnixGroupSettingsModifyRequest withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}
	private Boolean propagationEnabled;
	@Input("is-propagation-enabled")
	@Type("boolean")
	@Optional
	public void setPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
	}
	public Boolean isPropagationEnabled() {
		return propagationEnabled;
	}
	public NameServiceCacheUnixGroupSettingsModifyRequest withPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
		return this;
	}
	// No bounds check is made, so zero, negative or very large Long values are kept as given.
	private Long negativeTtl;
	@Input("negative-ttl")
	@Type("time-interval")
	@Optional
	public void setNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
	}
	public Long getNegativeTtl() {
		return negativeTtl;
	}
	public NameServiceCacheUnixGroupSettingsModifyRequest withNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}
	private Long ttl;
	@Input("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}
	public Long getTtl() {
		return ttl;
	}
	// Writes into this same object. If one request is reused for a second call, every field set
	// for the first call is still present.
	public NameServiceCacheUnixGroupSettingsModifyRequest withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	// EqualsBuilder treats a null field as equal only to another null. A request with only ttl set
	// therefore differs from one that also sets the negative TTL.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixGroupSettingsModifyRequest))
			return false;
		NameServiceCacheUnixGroupSettingsModifyRequest rhs = (NameServiceCacheUnixGroupSettingsModifyRequest) obj;
		return new EqualsBuilder()
				.append(this.enabled, rhs.enabled)
				.append(this.negativeCacheEnabled, rhs.negativeCacheEnabled)
				.append(this.propagationEnabled, rhs.propagationEnabled)
				.append(this.negativeTtl, rhs.negativeTtl)
				.append(this.ttl, rhs.ttl)
				.isEquals();
	}
	// With all five fields null the result is 17 × 37^5 = 1,178,847,269, because each null append
	// only multiplies the total by 37. Setting any field adds its hashCode at that step and
	// changes the result.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.enabled)
				.append(this.negativeCacheEnabled)
				.append(this.propagationEnabled)
				.append(this.negativeTtl)
				.append(this.ttl)
				.toHashCode();
	}
}
