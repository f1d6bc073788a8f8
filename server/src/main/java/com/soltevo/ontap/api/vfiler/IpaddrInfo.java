package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Describes one address on one interface. All three elements are mandatory, but each field stays
 * null until set.
 */
@Typedef("ipaddr-info")
public class IpaddrInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String zapiInterface;
	private String ipAddress;
	private String netmask;

	/**
	 * Set interface element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Name of the interface on which the IP address is to be configured (e.g., e0). 
	 */
	@Element("interface")
	@Type("string")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	
	public IpaddrInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Set ip-address element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Ip address of the interface.
	 */
	@Element("ip-address")
	@Type("string")
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getIpAddress() {
		return this.ipAddress;
	}
	
	public IpaddrInfo withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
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
	
	public IpaddrInfo withNetmask(String netmask) {
		this.netmask = netmask;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof IpaddrInfo)) {
			return false;
		}

		IpaddrInfo that = (IpaddrInfo)obj;
		// All three strings must match. Netmask is compared as text, so two spellings of one mask
		// are unequal.
		return new EqualsBuilder()
				.append(this.zapiInterface, that.zapiInterface)
				.append(this.ipAddress, that.ipAddress)
				.append(this.netmask, that.netmask)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Keep these appends in step with equals. Three null fields give ((17*37)*37)*37 = 861101.
		return new HashCodeBuilder()
				.append(this.zapiInterface)
				.append(this.ipAddress)
				.append(this.netmask)
				.toHashCode();
	}
}
