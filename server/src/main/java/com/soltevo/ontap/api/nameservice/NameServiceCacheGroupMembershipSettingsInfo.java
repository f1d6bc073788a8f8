/*
 * Describes the group-membership cache settings of one vserver as a typed record: a time-interval
 * value under grplist-ttl, an is-enabled flag and the vserver name. The same class serves as the
 * filled result inside the get response and as the desired-attributes template of the get request.
 * Every field is a nullable wrapper, so null marks an element that was not set. equals and
 * hashCode span all three fields in the same order.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "name-service-cache-group-membership-settings-info")
public class NameServiceCacheGroupMembershipSettingsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as a time-interval, but the code attaches no unit and no range check, so any Long,
	 * including a negative value or null, is stored as given.
	 */
	private Long grplistTtl;

	private Boolean enabled;

	private String vserverName;

	@Element("grplist-ttl")
	@Type("time-interval")
	@Optional
	public void setGrplistTtl(Long grplistTtl) {
		this.grplistTtl = grplistTtl;
	}

	public Long getGrplistTtl() {
		return grplistTtl;
	}

	/**
	 * @param grplistTtl
	 * @return NameServiceCacheGroupMembershipSettingsInfo
	 */
	public NameServiceCacheGroupMembershipSettingsInfo withGrplistTtl(Long grplistTtl) {
		this.grplistTtl = grplistTtl;
		return this;
	}

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the wrapper, not a primitive. Unboxing a null result in a condition throws
	 * NullPointerException, so check for null first.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled
	 * @return NameServiceCacheGroupMembershipSettingsInfo
	 */
	public NameServiceCacheGroupMembershipSettingsInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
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
	 * @return NameServiceCacheGroupMembershipSettingsInfo
	 */
	public NameServiceCacheGroupMembershipSettingsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheGroupMembershipSettingsInfo)) {
			return false;
		}
		NameServiceCacheGroupMembershipSettingsInfo that = (NameServiceCacheGroupMembershipSettingsInfo) obj;
		// Fields compare pairwise, and a single mismatch makes the result false. For example, two
		// records that differ only in vserverName are unequal.
		return new EqualsBuilder()
				.append(this.grplistTtl, that.grplistTtl)
				.append(this.enabled, that.enabled)
				.append(this.vserverName, that.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal records hash alike. A field added to one
		// method must also go into the other.
		return new HashCodeBuilder()
				.append(this.grplistTtl)
				.append(this.enabled)
				.append(this.vserverName)
				.toHashCode();
	}
}
