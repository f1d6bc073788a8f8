package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for net-dns-modify; every field is optional, and fields left null are meant to be left
 * out of the call.
 */
@Api("net-dns-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_DNS_CONFIG_CHECK_FAILURE","E_DNS_STATE_DISABLED_NOT_SUPPORTED"})
public class NetDnsModifyRequest implements APIRequest<NetDnsModifyResponse>,Serializable{
	// Keep this value fixed unless the serialized form changes on purpose.
	private static final long serialVersionUID = 1L;
	/**
	 	The number of times a query is attempted.
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  Minimum value : 1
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
	 	NOTE: This is an advanced property where we permit modifications only in selected cases. Setting this property could affect the general working of your DNS service. Do not change this set of advanced properties in a production environment.  Minimum value : 1
	 	@optional
	*/
	private Integer timeout;
	/**
	 	
	 	@optional
		@param attempts
	*/
	@Input("attempts")
	@Type("integer")
	@Optional
	@Range(min="1",max="4")
	public void setAttempts(Integer attempts){
		// The field comment gives only a minimum of 1, while the annotation gives 1 to 4; this
		// setter enforces neither.
		this.attempts = attempts;
	}
	/**
	 	
	 	@optional
	*/
	public Integer getAttempts(){
		return attempts;
	}
	/**
	 	
	 	@optional
		@param attempts
		@return this
	*/
	public NetDnsModifyRequest withAttempts(Integer attempts){
		this.attempts = attempts;
		return this;
	}
	/**
	 	
	 	@optional
		@param dnsState
	*/
	@Input("dns-state")
	@Type("enable")
	@Optional
	@Internable
	public void setDnsState(String dnsState){
		// The value is stored as given, with no check against the listed values.
		this.dnsState = dnsState;
	}
	/**
	 	
	 	@optional
	*/
	public String getDnsState(){
		return dnsState;
	}
	/**
	 	
	 	@optional
		@param dnsState
		@return this
	*/
	public NetDnsModifyRequest withDnsState(String dnsState){
		this.dnsState = dnsState;
		return this;
	}
	/**
	 	
	 	@optional
		@param domains
	*/
	@Input("domains")
	@Type("string[]")
	@Optional
	public void setDomains(List<String> domains){
		// Stored by reference, so changes to the caller's list after this call are sent with the
		// request.
		this.domains = domains;
	}
	/**
	 	
	 	@optional
	*/
	public List<String> getDomains(){
		return domains;
	}
	/**
	 	
	 	@optional
		@param domains
		@return this
	*/
	public NetDnsModifyRequest withDomains(List<String> domains){
		this.domains = domains;
		return this;
	}
	// The varargs overload makes a growable copy; passing no arguments stores an empty list, which
	// differs from null.
	public NetDnsModifyRequest withDomains(String ... domains) {
		this.domains = new ArrayList<String>(Arrays.asList(domains));
		return this;
	}
	/**
	 	
	 	@optional
		@param tldQueryEnabled
	*/
	@Input("is-tld-query-enabled")
	@Type("boolean")
	@Optional
	public void setTldQueryEnabled(Boolean tldQueryEnabled){
		this.tldQueryEnabled = tldQueryEnabled;
	}
	/**
	 	
	 	@optional
	*/
	public Boolean isTldQueryEnabled(){
		return tldQueryEnabled;
	}
	/**
	 	
	 	@optional
		@param tldQueryEnabled
		@return this
	*/
	public NetDnsModifyRequest withTldQueryEnabled(Boolean tldQueryEnabled){
		this.tldQueryEnabled = tldQueryEnabled;
		return this;
	}
	/**
	 	
	 	@optional
		@param nameServers
	*/
	@Input("name-servers")
	@Type("ip-address[]")
	@Optional
	public void setNameServers(List<String> nameServers){
		this.nameServers = nameServers;
	}
	/**
	 	
	 	@optional
	*/
	public List<String> getNameServers(){
		return nameServers;
	}
	/**
	 	
	 	@optional
		@param nameServers
		@return this
	*/
	public NetDnsModifyRequest withNameServers(List<String> nameServers){
		this.nameServers = nameServers;
		return this;
	}
	// Makes a separate copy of the varargs; a null array throws NullPointerException.
	public NetDnsModifyRequest withNameServers(String ... nameServers) {
		this.nameServers = new ArrayList<String>(Arrays.asList(nameServers));
		return this;
	}
	/**
	 	
	 	@optional
		@param requirePacketQueryMatch
	*/
	@Input("require-packet-query-match")
	@Type("boolean")
	@Optional
	public void setRequirePacketQueryMatch(Boolean requirePacketQueryMatch){
		this.requirePacketQueryMatch = requirePacketQueryMatch;
	}
	/**
	 	
	 	@optional
	*/
	public Boolean isRequirePacketQueryMatch(){
		return requirePacketQueryMatch;
	}
	/**
	 	
	 	@optional
		@param requirePacketQueryMatch
		@return this
	*/
	public NetDnsModifyRequest withRequirePacketQueryMatch(Boolean requirePacketQueryMatch){
		this.requirePacketQueryMatch = requirePacketQueryMatch;
		return this;
	}
	/**
	 	
	 	@optional
		@param requireSourceAddressMatch
	*/
	@Input("require-source-address-match")
	@Type("boolean")
	@Optional
	public void setRequireSourceAddressMatch(Boolean requireSourceAddressMatch){
		this.requireSourceAddressMatch = requireSourceAddressMatch;
	}
	/**
	 	
	 	@optional
	*/
	public Boolean isRequireSourceAddressMatch(){
		return requireSourceAddressMatch;
	}
	/**
	 	
	 	@optional
		@param requireSourceAddressMatch
		@return this
	*/
	public NetDnsModifyRequest withRequireSourceAddressMatch(Boolean requireSourceAddressMatch){
		this.requireSourceAddressMatch = requireSourceAddressMatch;
		return this;
	}
	/**
	 	
	 	@optional
		@param skipConfigValidation
	*/
	@Input("skip-config-validation")
	@Type("boolean")
	@Optional
	public void setSkipConfigValidation(Boolean skipConfigValidation){
		this.skipConfigValidation = skipConfigValidation;
	}
	/**
	 	
	 	@optional
	*/
	public Boolean isSkipConfigValidation(){
		return skipConfigValidation;
	}
	/**
	 	
	 	@optional
		@param skipConfigValidation
		@return this
	*/
	public NetDnsModifyRequest withSkipConfigValidation(Boolean skipConfigValidation){
		this.skipConfigValidation = skipConfigValidation;
		return this;
	}
	/**
	 	
	 	@optional
		@param timeout
	*/
	@Input("timeout")
	@Type("integer")
	@Optional
	@Range(min="1",max="5")
	public void setTimeout(Integer timeout){
		// The field comment gives only a minimum of 1, while the annotation caps it at 5; the
		// setter stores any value.
		this.timeout = timeout;
	}
	/**
	 	
	 	@optional
	*/
	public Integer getTimeout(){
		return timeout;
	}
	/**
	 	
	 	@optional
		@param timeout
		@return this
	*/
	public NetDnsModifyRequest withTimeout(Integer timeout){
		this.timeout = timeout;
		return this;
	}
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		if(!(obj instanceof NetDnsModifyRequest))
			return false;
		NetDnsModifyRequest  obj1 = (NetDnsModifyRequest ) obj;
		// Equality covers all nine fields; there is no vserver field, unlike NetDnsInfo.
		return new EqualsBuilder().append(attempts,obj1.attempts) 
					.append(dnsState,obj1.dnsState) 
					.append(domains,obj1.domains) 
					.append(tldQueryEnabled,obj1.tldQueryEnabled) 
					.append(nameServers,obj1.nameServers) 
					.append(requirePacketQueryMatch,obj1.requirePacketQueryMatch) 
					.append(requireSourceAddressMatch,obj1.requireSourceAddressMatch) 
					.append(skipConfigValidation,obj1.skipConfigValidation) 
					.append(timeout,obj1.timeout)
				.isEquals();
	}
	@Override
	public int hashCode() 
	{
		// Hashes the same nine fields that equals compares.
		return new HashCodeBuilder().append(attempts) 
					.append(dnsState) 
					.append(domains) 
					.append(tldQueryEnabled) 
					.append(nameServers) 
					.append(requirePacketQueryMatch) 
					.append(requireSourceAddressMatch) 
					.append(skipConfigValidation) 
					.append(timeout) 
				.toHashCode();
	}
}
