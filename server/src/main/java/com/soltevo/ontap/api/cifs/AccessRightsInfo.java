/*
 * Carries one access-rights entry for a CIFS share as three strings: the access rights plus
 * optional UNIX group and user names. Each field has a setter, a getter and a chaining with
 * method, and equality covers all three fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CIFS share info for user access rights
 */
@Typedef("access-rights-info")
public class AccessRightsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accessRights;
	private String unixGroupName;
	private String userName;

	@Element("access-rights")
	@Type("string")
	public void setAccessRights(String accessRights) {
		this.accessRights = accessRights;
	}
	public String getAccessRights() {
		return this.accessRights;
	}
	public AccessRightsInfo withAccessRights(String accessRights) {
		this.accessRights = accessRights;
		return this;
	}

	@Element("unix-group-name")
	@Type("string")
	@Optional
	public void setUnixGroupName(String unixGroupName) {
		this.unixGroupName = unixGroupName;
	}
	public String getUnixGroupName() {
		return this.unixGroupName;
	}
	public AccessRightsInfo withUnixGroupName(String unixGroupName) {
		this.unixGroupName = unixGroupName;
		return this;
	}

	@Element("user-name")
	@Type("string")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public AccessRightsInfo withUserName(String userName) {
		this.userName = userName;
		return this;
	}


	/**
	 * Uses instanceof, so an instance of a subclass that holds the same three values also compares
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AccessRightsInfo)) {
			return false;
		}
		AccessRightsInfo that = (AccessRightsInfo)obj;
		return new EqualsBuilder()
			.append(this.accessRights, that.accessRights)
			.append(this.unixGroupName, that.unixGroupName)
			.append(this.userName, that.userName)
			.isEquals();
	}

	/**
	 * HashCodeBuilder's default start of 17 and multiplier of 37 fold the three fields in order,
	 * so any two instances with all fields null get the same hash, which matches equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.accessRights)
			.append(this.unixGroupName)
			.append(this.userName)
			.toHashCode();
	}
}
