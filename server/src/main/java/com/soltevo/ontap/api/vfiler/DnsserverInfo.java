/*
 * Value type holding one DNS server IP address, bound to the dnsserver-info element type; equality
 * and hashing rest on that address alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("dnsserver-info")
public class DnsserverInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String ipaddress;

	/**
	 * Set ipaddress element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: A DNS server IP address.
	 */
	@Element("ipaddress")
	@Type("string")
	public void setIpaddress(String ipaddress) {
		// Stored as given, with no check on null or format made here.
		this.ipaddress = ipaddress;
	}
	
	public String getIpaddress() {
		return this.ipaddress;
	}
	
	public DnsserverInfo withIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof DnsserverInfo)) {
			return false;
		}

		DnsserverInfo that = (DnsserverInfo)obj;
		// The address strings are compared exactly, so any difference in case or spacing makes two
		// instances unequal.
		return new EqualsBuilder()
				.append(this.ipaddress, that.ipaddress)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null address hashes to 629; otherwise the hash is 629 plus the string's hashCode.
		return new HashCodeBuilder()
				.append(this.ipaddress)
				.toHashCode();
	}
}
