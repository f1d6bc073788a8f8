/*
 * Mutable value object for the useradmin-group-info type: a group's name, optional comment and
 * rid, and optional lists of allowed capabilities and roles. Each field has a plain setter
 * carrying the element name and type annotations, a getter, and a chaining with-method that
 * returns this, so a group can be built in one expression. equals and hashCode compare all five
 * fields, so two groups are equal only when every field matches, with lists compared element by
 * element and in order.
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
 * <p>useradmin-group-info</p>
 */
@Typedef("useradmin-group-info")
public class UseradminGroupInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Stored by reference as passed in, so later changes the caller makes to the list show through
	 * this object and alter its equals and hashCode results.
	 */
	private List<UseradminCapabilityInfo> allowedCapabilities;
	private String comment;
	private String name;
	private String rid;
	private List<UseradminRoleInfo> useradminRoles;

	@Element("allowed-capabilities")
	@Type("useradmin-capability-info[]")
	@Optional
	public void setAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
		this.allowedCapabilities = allowedCapabilities;
	}

	public List<UseradminCapabilityInfo> getAllowedCapabilities() {
		return this.allowedCapabilities;
	}

	public UseradminGroupInfo withAllowedCapabilities(List<UseradminCapabilityInfo> allowedCapabilities) {
		this.allowedCapabilities = allowedCapabilities;
		return this;
	}

	/**
	 * Copies the varargs into a new ArrayList, so the field never aliases the caller's array;
	 * calling with no arguments stores an empty list, which equals treats as different from a
	 * field left null.
	 */
	public UseradminGroupInfo withAllowedCapabilities(UseradminCapabilityInfo... allowedCapabilities) {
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

	public UseradminGroupInfo withComment(String comment) {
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

	public UseradminGroupInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Element("rid")
	@Type("string")
	@Optional
	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getRid() {
		return this.rid;
	}

	public UseradminGroupInfo withRid(String rid) {
		this.rid = rid;
		return this;
	}

	@Element("useradmin-roles")
	@Type("useradmin-role-info[]")
	@Optional
	public void setUseradminRoles(List<UseradminRoleInfo> useradminRoles) {
		this.useradminRoles = useradminRoles;
	}

	public List<UseradminRoleInfo> getUseradminRoles() {
		return this.useradminRoles;
	}

	public UseradminGroupInfo withUseradminRoles(List<UseradminRoleInfo> useradminRoles) {
		this.useradminRoles = useradminRoles;
		return this;
	}

	public UseradminGroupInfo withUseradminRoles(UseradminRoleInfo... useradminRoles) {
		this.useradminRoles = new ArrayList<UseradminRoleInfo>(Arrays.asList(useradminRoles));
		return this;
	}

	/**
	 * A null field is equal only to null; list fields use List.equals, so capabilities [a, b] and
	 * [b, a] make two groups unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminGroupInfo)) {
			return false;
		}
		UseradminGroupInfo that = (UseradminGroupInfo) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.allowedCapabilities, that.allowedCapabilities);
		equalsBuilder.append(this.comment, that.comment);
		equalsBuilder.append(this.name, that.name);
		equalsBuilder.append(this.rid, that.rid);
		equalsBuilder.append(this.useradminRoles, that.useradminRoles);
		return equalsBuilder.isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, so equal groups hash alike; changing a
	 * field after the object is placed in a hash-based collection leaves it filed under its old
	 * hash.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.allowedCapabilities);
		hashCodeBuilder.append(this.comment);
		hashCodeBuilder.append(this.name);
		hashCodeBuilder.append(this.rid);
		hashCodeBuilder.append(this.useradminRoles);
		return hashCodeBuilder.toHashCode();
	}

}
