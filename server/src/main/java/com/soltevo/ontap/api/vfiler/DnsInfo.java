/*
 * Optional DNS settings made of a domain name and a list of DNS server addresses, both marked
 * optional so either may stay null. The list is held as List<String> while its declared element
 * type is server[]. Setters, getters and with-methods move data in and out, and both fields drive
 * equality and hashing.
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

@Typedef("dns-info")
public class DnsInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String dnsDomainName;
	private List<String> dnsServers;

	/**
	 * Set dns-domain-name element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: optional
	 * Description: A DNS domain name for the filer. 
	 */
	@Element("dns-domain-name")
	@Type("string")
	@Optional
	public void setDnsDomainName(String dnsDomainName) {
		this.dnsDomainName = dnsDomainName;
	}
	
	public String getDnsDomainName() {
		return this.dnsDomainName;
	}
	
	public DnsInfo withDnsDomainName(String dnsDomainName) {
		this.dnsDomainName = dnsDomainName;
		return this;
	}

	/**
	 * Set dns-servers element.
	 * 
	 * Type: server[]
	 * Default: none
	 * Mandatory: optional
	 * Description: A list of IP addresses of DNS servers for the filer.
	 */
	@Element("dns-servers")
	@Type("server[]")
	@Optional
	public void setDnsServers(List<String> dnsServers) {
		// Keeps the caller's list reference; no copy is made.
		this.dnsServers = dnsServers;
	}
	
	public List<String> getDnsServers() {
		return this.dnsServers;
	}
	
	public DnsInfo withDnsServers(List<String> dnsServers) {
		this.dnsServers = dnsServers;
		return this;
	}
	
	/**
	 * Wraps the arguments in a new ArrayList, so the list can grow and does not share the caller's
	 * array; calling with no arguments gives an empty list, which is not equal to a null list.
	 */
	public DnsInfo withDnsServers(String... dnsServers) {
		this.dnsServers = new ArrayList<String>(Arrays.asList(dnsServers));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof DnsInfo)) {
			return false;
		}

		DnsInfo that = (DnsInfo)obj;
		// Server lists compare in order, so the same addresses in a different order make two
		// objects unequal.
		return new EqualsBuilder()
				.append(this.dnsDomainName, that.dnsDomainName)
				.append(this.dnsServers, that.dnsServers)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// A null list adds 0 but an empty list adds its List.hashCode of 1, so with the domain
		// null these give 23273 and 23274.
		return new HashCodeBuilder()
				.append(this.dnsDomainName)
				.append(this.dnsServers)
				.toHashCode();
	}
}
