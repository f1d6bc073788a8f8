package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Binds an IP address and netmask to an interface. Each element is mandatory, yet the fields stay
 * null until set.
 */
@Typedef("ipbinding-info")
public class IpbindingInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String zapiInterface;
	private String ipaddress;
	private String netmask;

	/**
	 * Set interface element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: The interface that is used for the IP address e.g., e0. 
	 */
	@Element("interface")
	@Type("string")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	
	public IpbindingInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Set ipaddress element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: IP address of the interface. 
	 */
	@Element("ipaddress")
	@Type("string")
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
	
	public String getIpaddress() {
		return this.ipaddress;
	}
	
	public IpbindingInfo withIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
		return this;
	}

	/**
	 * Set netmask element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Netmask on the interface.
	 */
	@Element("netmask")
	@Type("string")
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
	
	public String getNetmask() {
		return this.netmask;
	}
	
	public IpbindingInfo withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof IpbindingInfo)) {
			return false;
		}

		IpbindingInfo that = (IpbindingInfo)obj;
		// Fields are compared as exact strings, and the three appends in hashCode must stay in
		// step with these.
		return new EqualsBuilder()
				.append(this.zapiInterface, that.zapiInterface)
				.append(this.ipaddress, that.ipaddress)
				.append(this.netmask, that.netmask)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Three null fields give ((17*37)*37)*37 = 861101.
		return new HashCodeBuilder()
				.append(this.zapiInterface)
				.append(this.ipaddress)
				.append(this.netmask)
				.toHashCode();
	}
}
