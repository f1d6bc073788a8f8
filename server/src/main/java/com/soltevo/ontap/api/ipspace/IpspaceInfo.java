/*
 * Describes one IPspace as a name plus a list of InterfaceInfo entries, in the shape of the
 * ipspace-info element that IpspaceListInfoResponse returns in a list. The list can be stored by
 * reference or built from separate entries with the varargs form of withInterfaces. equals and
 * hashCode combine both fields.
 */
package com.soltevo.ontap.api.ipspace;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ipspace-info")
public class IpspaceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Element fields
	private List<InterfaceInfo> interfaces;
	private String name;

	public IpspaceInfo() { }

	@Element("interfaces")
	@Type("interface-info[]")
	public void setInterfaces(List<InterfaceInfo> interfaces) {
		this.interfaces = interfaces;
	}
	public List<InterfaceInfo> getInterfaces() {
		return interfaces;
	}
	/**
	 * Keeps the caller's list object, so later edits to it change this entry and its hash.
	 */
	public IpspaceInfo withInterfaces(List<InterfaceInfo> interfaces) {
		this.interfaces = interfaces;
		return this;
	}
	/**
	 * Copies the given entries into a fresh, growable ArrayList that does not depend on the
	 * argument array; an empty call gives an empty list.
	 */
	public IpspaceInfo withInterfaces(InterfaceInfo... interfaces) {
		this.interfaces = new ArrayList<InterfaceInfo>(Arrays.asList(interfaces));
		return this;
	}

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public IpspaceInfo withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IpspaceInfo)) return false;
		IpspaceInfo that = (IpspaceInfo)obj;
		// Equal only when the interface lists match element by element in order and the names
		// match. A null list differs from an empty one.
		return new EqualsBuilder().append(this.interfaces, that.interfaces)
			.append(this.name, that.name)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.interfaces)
			.append(this.name)
			.toHashCode();
	}
}
