/*
 * Typed record for the vfnet-info structure holding interface, IP address and netmask strings,
 * each with an annotated setter, a getter and a fluent method; equals and hashCode cover all
 * three.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vfnet-info")
public class VfnetInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Maps to the interface element despite its different Java name.
	 */
	private String zapiInterface;
	private String ipaddress;
	private String netmask;

	/* Base */
	@Element("interface")
	@Type("string")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	/**
	 * Changes this object and returns it, so a full record chains in one expression.
	 */
	public VfnetInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/* IP Address */
	@Element("ipaddress")
	@Type("string")
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}

	public String getIpaddress() {
		return this.ipaddress;
	}

	public VfnetInfo withIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
		return this;
	}

	/* Netmask */
	@Element("netmask")
	@Type("string")
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return this.netmask;
	}

	public VfnetInfo withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfnetInfo))
			return false;
		VfnetInfo that = (VfnetInfo) obj;
		// Pairwise, null-safe comparison; any one differing field makes them unequal.
		return new EqualsBuilder()
				.append(this.zapiInterface, that.zapiInterface)
				.append(this.ipaddress, that.ipaddress)
				.append(this.netmask, that.netmask)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Each field multiplies the running total by 37 and adds its hash; all three null gives 17
		// times 37 cubed, 861,101.
		return new HashCodeBuilder()
				.append(zapiInterface)
				.append(ipaddress)
				.append(netmask)
				.toHashCode();
	}
}
