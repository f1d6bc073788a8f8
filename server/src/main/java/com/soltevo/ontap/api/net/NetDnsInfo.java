package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for one net-dns-info record, shared as an element of get-iter results; every field may be
 * null when the element is absent.
 */
@Typedef("net-dns-info")
public class NetDnsInfo implements Serializable{
	/**
	 * Keep this value fixed unless the serialized form changes on purpose.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 	The number of times a query is attempted.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..4]  
	 	@optional
	*/
	private Integer attempts;
	/**
	 	Possible values: "disable", "enable" 
	 	@optional
	*/
	private String dnsState;
	/**
	 	The DNS domain name.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  
	 	@optional
	*/
	private List<String> domains;
	/**
	 	Specifies whether the query to DNS root nameservers is enabled.
	 	@optional
	*/
	private Boolean tldQueryEnabled;
	/**
	 	Name of the name servers used for resolving the host names. 
	 	@optional
	*/
	private List<String> nameServers;
	/**
	 	Specifies whether:
	 	* Response needs to be discarded if the name server sends the reply in a
	 	* UDP packet that does not match with the packet used to approach the name server.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
	*/
	private Boolean requirePacketQueryMatch;
	/**
	 	Specifies whether:
	 	* Response needs to be discarded if the address from which it was received does not
	 	* match with the address to which it was sent.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
	*/
	private Boolean requireSourceAddressMatch;
	/**
	 	Specifies whether the validation of the DNS configuration should be skipped while
	 	adding or removing DNS servers. 
	 	@optional
	*/
	private Boolean skipConfigValidation;
	/**
	 	Timeout interval between DNS resolver  retry attempts in seconds.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..5]  
	 	@optional
	*/
	private Integer timeout;
	/**
	 	Vserver name
	 	@optional
	*/
	private String vserverName;
	/**	
	 	The number of times a query is attempted.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..4]  
	 	@optional
		@param attempts
	*/
	@Element("attempts")
	@Type("integer")
	@Optional
	@Range(min="1",max="4")
	public void setAttempts(Integer attempts) {
		// The range of 1 to 4 is declared only in the annotation; this setter stores any value,
		// including null or values out of range.
		this.attempts = attempts;
	}
	/**
	 	The number of times a query is attempted.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..4]  
	 	@optional
	*/
	public Integer getAttempts() {
		return attempts;
	}
	/**	
	 	The number of times a query is attempted.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..4]  
	 	@optional
		@param attempts
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withAttempts(Integer attempts) {
		this.attempts = attempts;
		return this;
	}
	
	/**	
	 	Possible values: "disable", "enable" 
	 	@optional
		@param dnsState
	*/
	@Element("dns-state")
	@Type("enable")
	@Optional
	@Internable
	public void setDnsState(String dnsState) {
		// The field is a plain String, so any text is stored; the comment lists "disable" and
		// "enable" as the possible values.
		this.dnsState = dnsState;
	}
	/**
	 	Possible values: "disable", "enable" 
	 	@optional
	*/
	public String getDnsState() {
		return dnsState;
	}
	/**	
	 	Possible values: "disable", "enable" 
	 	@optional
		@param dnsState
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withDnsState(String dnsState) {
		this.dnsState = dnsState;
		return this;
	}
	
	/**	
	 	The DNS domain name.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  
	 	@optional
		@param domains
	*/
	@Element("domains")
	@Type("string[]")
	@Optional
	public void setDomains(List<String> domains) {
		// Keeps the caller's list by reference rather than copying it, so later edits to that list
		// change this record.
		this.domains = domains;
	}
	/**
	 	The DNS domain name.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  
	 	@optional
	*/
	public List<String> getDomains() {
		return domains;
	}
	/**	
	 	The DNS domain name.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  
	 	@optional
		@param domains
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withDomains(List<String> domains) {
		this.domains = domains;
		return this;
	}

	/**
	 * Copies the varargs into a growable ArrayList; calling this with no arguments stores an empty
	 * list, not null.
	 */
	public NetDnsInfo withDomains(String ... domains) {
		this.domains = new ArrayList<String>(Arrays.asList(domains));
		return this;
	}
	/**	
	 	Specifies whether the query to DNS root nameservers is enabled.
	 	@optional
		@param tldQueryEnabled
	*/
	@Element("is-tld-query-enabled")
	@Type("boolean")
	@Optional
	public void setTldQueryEnabled(Boolean tldQueryEnabled) {
		this.tldQueryEnabled = tldQueryEnabled;
	}
	/**
	 	Specifies whether the query to DNS root nameservers is enabled.
	 	@optional
	*/
	public Boolean isTldQueryEnabled() {
		// Returns the boxed value, so callers that unbox it must handle null when the element was
		// not present.
		return tldQueryEnabled;
	}
	/**	
	 	Specifies whether the query to DNS root nameservers is enabled.
	 	@optional
		@param tldQueryEnabled
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withTldQueryEnabled(Boolean tldQueryEnabled) {
		this.tldQueryEnabled = tldQueryEnabled;
		return this;
	}
	
	/**	
	 	Name of the name servers used for resolving the host names. 
	 	@optional
		@param nameServers
	*/
	@Element("name-servers")
	@Type("ip-address[]")
	@Optional
	public void setNameServers(List<String> nameServers) {
		// The wire type is ip-address[], but entries are stored as unvalidated strings.
		this.nameServers = nameServers;
	}
	/**
	 	Name of the name servers used for resolving the host names. 
	 	@optional
	*/
	public List<String> getNameServers() {
		return nameServers;
	}
	/**	
	 	Name of the name servers used for resolving the host names. 
	 	@optional
		@param nameServers
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withNameServers(List<String> nameServers) {
		this.nameServers = nameServers;
		return this;
	}

	/**
	 * As with domains, makes a growable copy; a null array argument throws before any assignment.
	 */
	public NetDnsInfo withNameServers(String ... nameServers) {
		this.nameServers = new ArrayList<String>(Arrays.asList(nameServers));
		return this;
	}
	/**	
	 	Specifies whether:
	 	* Response needs to be discarded if the name server sends the reply in a
	 	* UDP packet that does not match with the packet used to approach the name server.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
		@param requirePacketQueryMatch
	*/
	@Element("require-packet-query-match")
	@Type("boolean")
	@Optional
	public void setRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
		this.requirePacketQueryMatch = requirePacketQueryMatch;
	}
	/**
	 	Specifies whether:
	 	* Response needs to be discarded if the name server sends the reply in a
	 	* UDP packet that does not match with the packet used to approach the name server.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
	*/
	public Boolean isRequirePacketQueryMatch() {
		// May be null; a null means the element was absent, not false.
		return requirePacketQueryMatch;
	}
	/**	
	 	Specifies whether:
	 	* Response needs to be discarded if the name server sends the reply in a
	 	* UDP packet that does not match with the packet used to approach the name server.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
		@param requirePacketQueryMatch
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
		this.requirePacketQueryMatch = requirePacketQueryMatch;
		return this;
	}
	/**	
	 	Specifies whether:
	 	* Response needs to be discarded if the address from which it was received does not
	 	* match with the address to which it was sent.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
		@param requireSourceAddressMatch
	*/
	@Element("require-source-address-match")
	@Type("boolean")
	@Optional
	public void setRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
		this.requireSourceAddressMatch = requireSourceAddressMatch;
	}
	/**
	 	Specifies whether:
	 	* Response needs to be discarded if the address from which it was received does not
	 	* match with the address to which it was sent.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
	*/
	public Boolean isRequireSourceAddressMatch() {
		// May be null; unboxing it directly can throw NullPointerException.
		return requireSourceAddressMatch;
	}
	/**	
	 	Specifies whether:
	 	* Response needs to be discarded if the address from which it was received does not
	 	* match with the address to which it was sent.
	 	* NOTE: This is an advanced property where we permit modifications only in selected
	 	* cases. Setting this property could affect the general working of your DNS service.
	 	* Do not change this set of advanced properties in a production environment.
	 	@optional
		@param requireSourceAddressMatch
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
		this.requireSourceAddressMatch = requireSourceAddressMatch;
		return this;
	}
	/**	
	 	Specifies whether the validation of the DNS configuration should be skipped while
	 	adding or removing DNS servers. 
	 	@optional
		@param skipConfigValidation
	*/
	@Element("skip-config-validation")
	@Type("boolean")
	@Optional
	public void setSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
	}
	/**
	 	Specifies whether the validation of the DNS configuration should be skipped while
	 	adding or removing DNS servers. 
	 	@optional
	*/
	public Boolean isSkipConfigValidation() {
		return skipConfigValidation;
	}
	/**	
	 	Specifies whether the validation of the DNS configuration should be skipped while
	 	adding or removing DNS servers. 
	 	@optional
		@param skipConfigValidation
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
		return this;
	}
	/**	
	 	Timeout interval between DNS resolver  retry attempts in seconds.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..5]  
	 	@optional
		@param timeout
	*/
	@Element("timeout")
	@Type("integer")
	@Optional
	@Range(min="1",max="5")
	public void setTimeout(Integer timeout) {
		// The range of 1 to 5 seconds is declared only in the annotation; nothing here enforces
		// it.
		this.timeout = timeout;
	}
	/**
	 	Timeout interval between DNS resolver  retry attempts in seconds.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..5]  
	 	@optional
	*/
	public Integer getTimeout() {
		return timeout;
	}
	/**	
	 	Timeout interval between DNS resolver  retry attempts in seconds.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment. Range : [1..5]  
	 	@optional
		@param timeout
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withTimeout(Integer timeout) {
		this.timeout = timeout;
		return this;
	}
	
	/**	
	 	Vserver name
	 	@optional
		@param vserverName
	*/
	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	/**
	 	Vserver name
	 	@optional
	*/
	public String getVserverName() {
		// The vserver name is only present in this record type; the modify request has no such
		// field.
		return vserverName;
	}
	/**	
	 	Vserver name
	 	@optional
		@param vserverName
		@return this instance of NetDnsInfo
	*/
	public NetDnsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		if(!(obj instanceof NetDnsInfo))
			return false;
		NetDnsInfo  obj1 = (NetDnsInfo ) obj;
		// Compares all ten fields; list fields compare element by element and in order, so the
		// same servers in a different order are not equal.
		return new EqualsBuilder().append(attempts,obj1.attempts)
					.append(dnsState,obj1.dnsState)
					.append(domains,obj1.domains)
					.append(tldQueryEnabled,obj1.tldQueryEnabled)
					.append(nameServers,obj1.nameServers)
					.append(requirePacketQueryMatch,obj1.requirePacketQueryMatch)
					.append(requireSourceAddressMatch,obj1.requireSourceAddressMatch)
					.append(skipConfigValidation,obj1.skipConfigValidation)
					.append(timeout,obj1.timeout)
					.append(vserverName,obj1.vserverName)
				.isEquals();
	}
	
	@Override
	public int hashCode() 
	{ 
		// Must append the same fields as equals in the same set, or equal records could hash
		// differently.
		return new HashCodeBuilder().append(attempts)
					.append(dnsState)
					.append(domains)
					.append(tldQueryEnabled)
					.append(nameServers)
					.append(requirePacketQueryMatch)
					.append(requireSourceAddressMatch)
					.append(skipConfigValidation)
					.append(timeout)
					.append(vserverName)
				.toHashCode();
	}
}
