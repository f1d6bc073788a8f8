/*
 * Describes the hosts cache settings of one vserver. It holds the cache flag, a DNS-TTL flag, a
 * negative-cache flag with its own negative-ttl time interval, a general ttl time interval and the
 * vserver name. It appears both as the filled result of the hosts get response and as the
 * desired-attributes template of the hosts get request. Each field is a nullable wrapper whose
 * setter, getter and chaining with-method touch only that field. The code ties no field to
 * another, so negativeTtl can be set while negativeCacheEnabled is false or null.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "name-service-cache-hosts-settings-info")
public class NameServiceCacheHostsSettingsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Mapped to is-dns-ttl-enabled. Like the other Boolean fields, null stands for an element that
	 * was not set.
	 */
	private Boolean dnsTtlEnabled;

	private Boolean enabled;

	private Boolean negativeCacheEnabled;

	/**
	 * Kept separate from ttl, so the two intervals can differ. Neither is checked for sign or
	 * range.
	 */
	private Long negativeTtl;

	private Long ttl;

	private String vserverName;

	@Element("is-dns-ttl-enabled")
	@Type("boolean")
	@Optional
	public void setDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
	}

	/**
	 * Returns the Boolean wrapper, so using it directly in an if throws NullPointerException when
	 * the flag is unset.
	 */
	public Boolean isDnsTtlEnabled() {
		return dnsTtlEnabled;
	}

	/**
	 * @param dnsTtlEnabled
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withDnsTtlEnabled(Boolean dnsTtlEnabled) {
		this.dnsTtlEnabled = dnsTtlEnabled;
		return this;
	}

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Element("is-negative-cache-enabled")
	@Type("boolean")
	@Optional
	public void setNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
	}

	public Boolean isNegativeCacheEnabled() {
		return negativeCacheEnabled;
	}

	/**
	 * @param negativeCacheEnabled
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
		this.negativeCacheEnabled = negativeCacheEnabled;
		return this;
	}

	@Element("negative-ttl")
	@Type("time-interval")
	@Optional
	public void setNegativeTtl(Long negativeTtl) {
		this.negativeTtl = negativeTtl;
	}

	public Long getNegativeTtl() {
		return negativeTtl;
	}

	/**
	 * @param negativeTtl
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withNegativeTtl(Long negativeTtl) {
		// Sets the field and returns this record, so a template can be built in one chain, such as
		// new NameServiceCacheHostsSettingsInfo().withTtl(60L).withNegativeTtl(10L).
		this.negativeTtl = negativeTtl;
		return this;
	}

	@Element("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}

	public Long getTtl() {
		return ttl;
	}

	/**
	 * @param ttl
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}

	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return vserverName;
	}

	/**
	 * @param vserverName
	 * @return NameServiceCacheHostsSettingsInfo
	 */
	public NameServiceCacheHostsSettingsInfo withVserverName(String vserverName) {
		// Stored as given with no trimming or case folding, so equals below treats names that
		// differ only in case as different.
		this.vserverName = vserverName;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheHostsSettingsInfo)) {
			return false;
		}
		NameServiceCacheHostsSettingsInfo that = (NameServiceCacheHostsSettingsInfo) obj;
		// All six fields compare in declaration order. Two records that are equal in every field
		// except ttl, say 60 against null, are unequal.
		return new EqualsBuilder()
				.append(this.dnsTtlEnabled, that.dnsTtlEnabled)
				.append(this.enabled, that.enabled)
				.append(this.negativeCacheEnabled, that.negativeCacheEnabled)
				.append(this.negativeTtl, that.negativeTtl)
				.append(this.ttl, that.ttl)
				.append(this.vserverName, that.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields in the same order as equals, so equal records get equal hashes.
		// A field added to one method must also go into the other.
		return new HashCodeBuilder()
				.append(this.dnsTtlEnabled)
				.append(this.enabled)
				.append(this.negativeCacheEnabled)
				.append(this.negativeTtl)
				.append(this.ttl)
				.append(this.vserverName)
				.toHashCode();
	}
}
