/*
 * The value type used as desired attributes by the netgroup get request and as returned attributes
 * by its response: five optional cache settings plus the vserver name, each starting null. Each
 * field has a setter carrying its element name and declared type, a getter, and a with-method
 * returning this for chaining. equals and hashCode both walk all six fields in the same order, so
 * instances compare by content. Changing a field after putting an instance in a hash-based
 * collection changes its hash code.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("name-service-cache-netgroup-settings-info")
public class NameServiceCacheNetgroupSettingsInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Boolean enabled;
	private Boolean negativeCacheEnabled;
	/**
	 * The three time values are Long wrappers tagged time-interval and are not checked here, so
	 * null, zero or negative numbers are stored as given.
	 */
	private Long negativeTtl;
	private Long ttl;
	private Long ttlMembers;
	/**
	 * This is the only field the netgroup modify request does not carry. It is part of equality
	 * here, so two infos with identical settings but different vserver names are unequal.
	 */
	private String vserverName;
	
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the wrapper, so callers must handle null before unboxing.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public NameServiceCacheNetgroupSettingsInfo withEnabled(Boolean enabled) {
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

	public NameServiceCacheNetgroupSettingsInfo withNegativeCacheEnabled(Boolean negativeCacheEnabled) {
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

	public NameServiceCacheNetgroupSettingsInfo withNegativeTtl(Long negativeTtl) {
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

	public NameServiceCacheNetgroupSettingsInfo withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	@Element("ttl-members")
	@Type("time-interval")
	@Optional
	public void setTtlMembers(Long ttlMembers) {
		this.ttlMembers = ttlMembers;
	}

	public Long getTtlMembers() {
		return ttlMembers;
	}

	public NameServiceCacheNetgroupSettingsInfo withTtlMembers(Long ttlMembers) {
		this.ttlMembers = ttlMembers;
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

	public NameServiceCacheNetgroupSettingsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheNetgroupSettingsInfo)) {
			return false;
		}
		NameServiceCacheNetgroupSettingsInfo that = (NameServiceCacheNetgroupSettingsInfo) obj;
		return new EqualsBuilder().append(enabled, that.enabled).append(negativeCacheEnabled, that.negativeCacheEnabled)
				.append(negativeTtl, that.negativeTtl).append(ttl, that.ttl).append(ttlMembers, that.ttlMembers).append(vserverName, that.vserverName)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(enabled).append(negativeCacheEnabled).append(negativeTtl)
				.append(ttl).append(ttlMembers).append(vserverName).toHashCode();
	}
	
}
