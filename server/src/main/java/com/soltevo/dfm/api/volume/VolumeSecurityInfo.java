/*
 * Holds three optional string attributes of a volume (group id, permissions, user id), each with a
 * setter, a getter and a chaining with-method that assign the same field. The setter annotations
 * give each element's name and string type and mark it optional. Equality and hashing cover all
 * three fields in the same order, so equal instances always hash alike.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-security-info")
public class VolumeSecurityInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String groupId;
	private String permissions;
	private String userId;

	@Element(value = "group-id")
	@Type(value = "string")
	@Optional
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupId() {
		return this.groupId;
	}

	/**
	 * Assigns the same field as setGroupId but returns this, so calls chain, e.g. new
	 * VolumeSecurityInfo().withGroupId(g).withUserId(u).
	 */
	public VolumeSecurityInfo withGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	@Element(value = "permissions")
	@Type(value = "string")
	@Optional
	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	public String getPermissions() {
		return this.permissions;
	}

	public VolumeSecurityInfo withPermissions(String permissions) {
		this.permissions = permissions;
		return this;
	}

	@Element(value = "user-id")
	@Type(value = "string")
	@Optional
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public VolumeSecurityInfo withUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * EqualsBuilder treats two nulls as equal, so two fresh instances are equal; the instanceof
	 * test also lets subclass instances match.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeSecurityInfo)) {
			return false;
		}
		VolumeSecurityInfo that = (VolumeSecurityInfo) obj;
		return new EqualsBuilder().append(this.groupId, that.groupId)
				.append(this.permissions, that.permissions).append(this.userId, that.userId).isEquals();
	}

	/**
	 * With HashCodeBuilder's default 17 and 37 and all three fields null, the result is
	 * 17*37*37*37 = 861101. Every setter changes the hash, so do not mutate an instance while it
	 * is a key in a hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.groupId).append(this.permissions).append(this.userId).toHashCode();
	}
}
