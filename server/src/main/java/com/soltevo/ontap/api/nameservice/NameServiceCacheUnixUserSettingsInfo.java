/*
 * Describes the unix-user cache settings of one vserver in the same shape as the group settings
 * info: three Boolean switches, two Long time intervals and a vserver name, each bound to its
 * element name. All six fields are boxed and optional, so null means the element is not present.
 * The user get request uses this type as desired-attributes, and the get response uses it as its
 * payload. equals and hashCode list the six fields in the same order.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

//   is-enabled
//     Specifies the positive cache enable status for users
//   is-negative-cache-enabled
//     Specifies the negative cache enable status for users
//   is-propagation-enabled
//     Specifies whether user cache entry propagation is enabled.
//   negative-ttl
//     Specifies the TTL for the negative cache entry.
//   ttl
//     Specifies the TTL for the positive cache entry.
//   vserver-name
//     The Vserver
@Typedef("name-service-cache-unix-user-settings-info")
public class NameServiceCacheUnixUserSettingsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Null, true and false are the three possible states. Only the setter and the with-method
	 * change the field.
	 */
	private Boolean enabled;
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * Auto-unboxing a null result throws NullPointerException, so test for null when the element
	 * may be absent.
	 */
	public Boolean isEnabled() {
		return enabled;
	}
	public NameServiceCacheUnixUserSettingsInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	private Boolean negativeCacheEnabled;
	@Element("is-negative-cache-enabled")
	@Type("boolean")
	@Optional
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}
	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}
	public NameServiceCacheUnixUserSettingsInfo withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}
	private Boolean propagationEnabled;
	@Element("is-propagation-enabled")
	@Type("boolean")
	@Optional
	public void setPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
	}
	public Boolean isPropagationEnabled() {
		return propagationEnabled;
	}
	public NameServiceCacheUnixUserSettingsInfo withPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
		return this;
	}
	/**
	 * Stored unchecked as a Long, so zero and negative values pass through unchanged, just as they
	 * do for ttl.
	 */
	private Long negativeTtl;
	@Element("negative-ttl")
	@Type("time-interval")
	@Optional
	public void setNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
	}
	public Long getNegativeTtl() {
		return negativeTtl;
	}
	public NameServiceCacheUnixUserSettingsInfo withNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
		return this;
	}
	private Long ttl;
	@Element("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}
	public Long getTtl() {
		return ttl;
	}
	public NameServiceCacheUnixUserSettingsInfo withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	/**
	 * An empty string is stored as is. It counts as a value distinct from null in equals.
	 */
	private String vserverName;
	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return vserverName;
	}
	public NameServiceCacheUnixUserSettingsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	/**
	 * EqualsBuilder matches two nulls but not a null against a value. An info with only
	 * vserverName set therefore differs from one that also sets ttl.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixUserSettingsInfo))
			return false;
		NameServiceCacheUnixUserSettingsInfo rhs = (NameServiceCacheUnixUserSettingsInfo) obj;
		return new EqualsBuilder()
				.append(this.enabled, rhs.enabled)
				.append(this.negativeCacheEnabled, rhs.negativeCacheEnabled)
				.append(this.propagationEnabled, rhs.propagationEnabled)
				.append(this.negativeTtl, rhs.negativeTtl)
				.append(this.ttl, rhs.ttl)
				.append(this.vserverName, rhs.vserverName)
				.isEquals();
	}
	/**
	 * Each null field multiplies the total by 37 with nothing added, and the int result wraps on
	 * overflow. Keep the field list identical to equals so equal objects always share a hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.enabled)
				.append(this.negativeCacheEnabled)
				.append(this.propagationEnabled)
				.append(this.negativeTtl)
				.append(this.ttl)
				.append(this.vserverName)
				.toHashCode();
	}
}
