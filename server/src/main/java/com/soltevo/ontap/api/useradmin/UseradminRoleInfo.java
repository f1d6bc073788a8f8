/*
 * Mutable value object for the useradmin-role-info type: a role's name, an optional comment and an
 * optional list of allowed capabilities. It has the same setter, getter and chaining with-method
 * pattern as UseradminGroupInfo, without that type's rid and role list. equals and hashCode
 * compare all three fields.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>useradmin-role-info</p>
 */
@Typedef("useradmin-role-info")
public class UseradminRoleInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored by reference as given; only the varargs with-method builds a fresh list.
	 */
	private List<UseradminCapabilityInfo> allowedCapabilities;
	private String comment;
	private String name;

	@Element("allowed-capabilities")
	@Type("useradmin-capability-info[]")
	@Optional
	public void setAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
		this.allowedCapabilities = allowedCapabilities;
	}

	public List<UseradminCapabilityInfo> getAllowedCapabilities() {
		return this.allowedCapabilities;
	}

	public UseradminRoleInfo withAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
		this.allowedCapabilities = allowedCapabilities;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so calling with no arguments gives an empty list
	 * rather than null, and the two compare unequal.
	 */
	public UseradminRoleInfo withAllowedCapabilities(UseradminCapabilityInfo... allowedCapabilities) {
		this.allowedCapabilities = new ArrayList<UseradminCapabilityInfo>(Arrays.asList(allowedCapabilities));
		return this;
	}

	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	public UseradminRoleInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public UseradminRoleInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Lists compare element by element in order, so the same capabilities listed in a different
	 * order make two roles unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminRoleInfo)) {
			return false;
		}
		UseradminRoleInfo that = (UseradminRoleInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.allowedCapabilities, that.allowedCapabilities);
		equalsBuilder.append(this.comment, that.comment);
		equalsBuilder.append(this.name, that.name);
		return equalsBuilder.isEquals();
	}

	/**
	 * Hashes the same three fields in the same order as equals, so equal roles hash alike.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.allowedCapabilities);
		hashCodeBuilder.append(this.comment);
		hashCodeBuilder.append(this.name);
		return hashCodeBuilder.toHashCode();
	}

}
