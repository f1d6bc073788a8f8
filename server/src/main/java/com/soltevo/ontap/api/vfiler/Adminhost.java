/*
 * Value type for an administration host, described by an IP address and a host name, with each
 * field mapped to a named element of the adminhost type. Fields are set through setters or
 * chainable with-methods and read through getters, and both fields drive equality and hashing.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adminhost")
public class Adminhost implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String ipaddress;
	private String name;

	/**
	 * Set ipaddress element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: IP address
	 */
	@Element("ipaddress")
	@Type("string")
	public void setIpaddress(String ipaddress) {
		// Stored as given; no null or format check is made on the address here.
		this.ipaddress = ipaddress;
	}
	
	public String getIpaddress() {
		return this.ipaddress;
	}
	
	public Adminhost withIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
		return this;
	}

	/**
	 * Set name element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Host name.
	 */
	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Adminhost withName(String name) {
		this.name = name;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof Adminhost)) {
			return false;
		}

		Adminhost that = (Adminhost)obj;
		// Two hosts are equal only when both the address and the name match, with two nulls
		// counting as a match.
		return new EqualsBuilder()
				.append(this.ipaddress, that.ipaddress)
				.append(this.name, that.name)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is (17*37 + h(ipaddress))*37 + h(name), where a null field adds 0, so both
		// fields null gives 23273.
		return new HashCodeBuilder()
				.append(this.ipaddress)
				.append(this.name)
				.toHashCode();
	}
}
