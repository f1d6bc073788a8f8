/*
 * Optional NIS settings made of a domain name and a list of NIS server addresses, both marked
 * optional. The list is held as List<String> under the declared element type server[]. Data flows
 * in through setters or with-methods and out through getters, and both fields drive equality and
 * hashing.
 */
package com.soltevo.ontap.api.vfiler;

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

@Typedef("nis-info")
public class NisInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String nisDomainName;
	private List<String> nisServers;

	/**
	 * Set nis-domain-name element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: optional
	 * Description: A NIS domain name for the filer.
	 */
	@Element("nis-domain-name")
	@Type("string")
	@Optional
	public void setNisDomainName(String nisDomainName) {
		this.nisDomainName = nisDomainName;
	}
	
	public String getNisDomainName() {
		return this.nisDomainName;
	}
	
	public NisInfo withNisDomainName(String nisDomainName) {
		this.nisDomainName = nisDomainName;
		return this;
	}

	/**
	 * Set nis-servers element.
	 * 
	 * Type: server[]
	 * Default: none
	 * Mandatory: optional
	 * Description: A list of IP addresses of NIS servers for the filer. 
	 */
	@Element("nis-servers")
	@Type("server[]")
	@Optional
	public void setNisServers(List<String> nisServers) {
		// Keeps the caller's list itself, so later changes made through that reference show up
		// here.
		this.nisServers = nisServers;
	}
	
	public List<String> getNisServers() {
		return this.nisServers;
	}
	
	public NisInfo withNisServers(List<String> nisServers) {
		this.nisServers = nisServers;
		return this;
	}
	
	/**
	 * Copies the arguments into a new resizable list; calling with no arguments gives an empty
	 * list rather than null.
	 */
	public NisInfo withNisServers(String... nisServers) {
		this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NisInfo)) {
			return false;
		}

		NisInfo that = (NisInfo)obj;
		// Server lists are compared element by element and in order, and an empty list is not
		// equal to a null list.
		return new EqualsBuilder()
				.append(this.nisDomainName, that.nisDomainName)
				.append(this.nisServers, that.nisServers)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With the domain null, a null list hashes to 23273 and an empty list to 23274, since an
		// empty list's hash is 1.
		return new HashCodeBuilder()
				.append(this.nisDomainName)
				.append(this.nisServers)
				.toHashCode();
	}
}
