/*
 * Carries the unix-group cache settings of one vserver: three Boolean switches, two Long time
 * intervals and the vserver name, each bound to the element named in its annotation. Every field
 * is boxed and marked optional, so null means the element is absent, not false or zero. Each
 * property has a setter, a getter and a with-method that assigns and returns this, so one instance
 * can be filled in a single chained expression. equals and hashCode cover all six fields in the
 * same order, which keeps equal objects hashing alike.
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
//     Specifies the positive cache enable status for groups
//   is-negative-cache-enabled
//     Specifies the negative cache enable status for groups
//   is-propagation-enabled
//     Specifies whether group cache entry propagation is enabled.
//   negative-ttl
//     Specifies the TTL for the negative cache entry.
//   ttl
//     Specifies the TTL for the positive cache entry.
//   vserver-name
//     The Vserver
@Typedef("name-service-cache-unix-group-settings-info")
public class NameServiceCacheUnixGroupSettingsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Boolean enabled;
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * Returns the boxed value as stored. Writing if (info.isEnabled()) throws NullPointerException
	 * when the element was never set, so check for null before unboxing.
	 */
	public Boolean isEnabled() {
		return enabled;
	}
	public NameServiceCacheUnixGroupSettingsInfo withEnabled(Boolean enabled) {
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
	public NameServiceCacheUnixGroupSettingsInfo withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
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
	public NameServiceCacheUnixGroupSettingsInfo withPropagationEnabled(Boolean propagationEnabled) {
		this.propagationEnabled = propagationEnabled;
		return this;
	}
	/**
	 * No bounds check is made here, so zero, negative or very large values are stored exactly as
	 * passed.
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
	public NameServiceCacheUnixGroupSettingsInfo withNegativeTtl(Long negativeTtl) {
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
	public NameServiceCacheUnixGroupSettingsInfo withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	/**
	 * Any String, including an empty one, is kept unchanged. It is the only field here that the
	 * modify request has no counterpart for.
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
	public NameServiceCacheUnixGroupSettingsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	/**
	 * EqualsBuilder compares each pair in turn. Two nulls match, but a null against a value does
	 * not, so an object with ttl null differs from one with ttl 0. Comparison stops matching at
	 * the first unequal pair.
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NameServiceCacheUnixGroupSettingsInfo))
			return false;
		NameServiceCacheUnixGroupSettingsInfo rhs = (NameServiceCacheUnixGroupSettingsInfo) obj;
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
	 * Each null field only multiplies the running total by 37, and the int arithmetic wraps
	 * silently on overflow. A field added to equals must also be added here, or equal objects
	 * could hash differently.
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
