/*
 * Wraps a single interface name string as the interface-info element, which IpspaceInfo holds as
 * items in its interface list.
 */
package com.soltevo.ontap.api.ipspace;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("interface-info")
public class InterfaceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Element fields
	private String zapiInterface;

	public InterfaceInfo() { }

	/**
	 * The annotation keeps the element name interface, which is a Java keyword and so cannot serve
	 * as the field or parameter name.
	 */
	@Element("interface")
	@Type("string")
	public void setZapiInterface(String interfaceVal) {
		this.zapiInterface = interfaceVal;
	}
	public String getZapiInterface() {
		return zapiInterface;
	}
	public InterfaceInfo withZapiInterface(String interfaceVal) {
		this.zapiInterface = interfaceVal;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterfaceInfo)) return false;
		InterfaceInfo that = (InterfaceInfo)obj;
		// Equal when both hold the same name string, or when both names are null.
		return new EqualsBuilder().append(this.zapiInterface, that.zapiInterface)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.zapiInterface)
			.toHashCode();
	}
}
