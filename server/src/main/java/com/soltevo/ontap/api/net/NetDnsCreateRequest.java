/*
 * Gathers the inputs of net-dns-create: DNS domains, name-server addresses, retry and timeout
 * counts, a dns-state string and several Boolean switches. Each input follows one pattern: a void
 * setter that carries the @Input, @Type, @Optional and @Range metadata, a getter (named is... for
 * the Boolean ones), and a with-method that sets the same field and returns this for chaining. The
 * two list inputs also accept varargs. The generic parameter pairs the class with
 * NetDnsCreateResponse, and equals and hashCode cover all ten fields.
 */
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

@Api("net-dns-create")
@Family(value="ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EDUPLICATEENTRY","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_DNS_CONFIG_CHECK_FAILURE","E_DNS_STATE_DISABLED_NOT_SUPPORTED"})
public class NetDnsCreateRequest implements APIRequest<NetDnsCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Declared range 1 to 4; the setter stores the value unchecked, so a value such as 0 or 7 is
	// held as given.
	private Integer attempts;
	// Declared with type enable and marked @Internable, yet held as a plain String, so any text
	// can be set here.
	private String dnsState;
	private List<String> domains;
	private Boolean tldQueryEnabled;
	// Typed ip-address[] in the metadata but held as strings, with no parsing in this class.
	private List<String> nameServers;
	private Boolean requirePacketQueryMatch;
	private Boolean requireSourceAddressMatch;
	private Boolean returnRecord;
	private Boolean skipConfigValidation;
	// Declared range 1 to 5, stored without a check in the same way as attempts.
	private Integer timeout;
	
	public NetDnsCreateRequest() {}

	@Input("attempts")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "4")
	public void setAttempts(Integer attempts) {
		this.attempts = attempts;
	}

	public Integer getAttempts() {
		return attempts;
	}

	public NetDnsCreateRequest withAttempts(Integer attempts) {
		this.attempts = attempts;
		return this;
	}

	@Input("dns-state")
	@Type("enable")
	@Optional
	@Internable
	public void setDnsState(String dnsState) {
		this.dnsState = dnsState;
	}

	public String getDnsState() {
		return dnsState;
	}

	public NetDnsCreateRequest withDnsState(String dnsState) {
		this.dnsState = dnsState;
		return this;
	}

	@Input("domains")
	@Type("string[]")
	public void setDomains(List<String> domains) {
		this.domains = domains;
	}

	public List<String> getDomains() {
		return domains;
	}

	// Keeps the caller's list by reference, so later edits to it change this request.
	public NetDnsCreateRequest withDomains(List<String> domains) {
		this.domains = domains;
		return this;
	}

	// Copies the varargs into a new ArrayList, so withDomains("a", "b") gives a resizable
	// two-element list detached from the array.
	public NetDnsCreateRequest withDomains(String... domains) {
		this.domains = new ArrayList<String>(Arrays.asList(domains));
		return this;
	}

	@Input("is-tld-query-enabled")
	@Type("boolean")
	@Optional
	public void setTldQueryEnabled(Boolean tldQueryEnabled) {
		this.tldQueryEnabled = tldQueryEnabled;
	}

	// Returns the wrapper, which is null when the field was never set; assigning it to a primitive
	// boolean would then throw NullPointerException.
	public Boolean isTldQueryEnabled() {
		return tldQueryEnabled;
	}

	public NetDnsCreateRequest withTldQueryEnabled(Boolean tldQueryEnabled) {
		this.tldQueryEnabled = tldQueryEnabled;
		return this;
	}

	@Input("name-servers")
	@Type("ip-address[]")
	public void setNameServers(List<String> nameServers) {
		this.nameServers = nameServers;
	}

	public List<String> getNameServers() {
		return nameServers;
	}

	public NetDnsCreateRequest withNameServers(List<String> nameServers) {
		this.nameServers = nameServers;
		return this;
	}

	// Copies the same way as the domains varargs form; a call with no arguments gives an empty
	// list.
	public NetDnsCreateRequest withNameServers(String... nameServers) {
		this.nameServers = new ArrayList<String>(Arrays.asList(nameServers));
		return this;
	}

	@Input("require-packet-query-match")
	@Type("boolean")
	@Optional
	public void setRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
		this.requirePacketQueryMatch = requirePacketQueryMatch;
	}

	public Boolean isRequirePacketQueryMatch() {
		return requirePacketQueryMatch;
	}

	public NetDnsCreateRequest withRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
		this.requirePacketQueryMatch = requirePacketQueryMatch;
		return this;
	}

	@Input("require-source-address-match")
	@Type("boolean")
	@Optional
	public void setRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
		this.requireSourceAddressMatch = requireSourceAddressMatch;
	}

	public Boolean isRequireSourceAddressMatch() {
		return requireSourceAddressMatch;
	}

	public NetDnsCreateRequest withRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
		this.requireSourceAddressMatch = requireSourceAddressMatch;
		return this;
	}

	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Like the other Boolean getters, a null here means the flag was never set; this class
	// supplies no default.
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	public NetDnsCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	@Input("skip-config-validation")
	@Type("boolean")
	@Optional
	public void setSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
	}

	public Boolean isSkipConfigValidation() {
		return skipConfigValidation;
	}

	public NetDnsCreateRequest withSkipConfigValidation(Boolean skipConfigValidation) {
		this.skipConfigValidation = skipConfigValidation;
		return this;
	}

	@Input("timeout")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "5")
	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public NetDnsCreateRequest withTimeout(Integer timeout) {
		this.timeout = timeout;
		return this;
	}
		
	// List fields compare through List.equals, so the same name servers in another order make two
	// requests unequal; Boolean and Integer fields compare by value, with null equal to null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof NetDnsCreateRequest))
			return false;
		NetDnsCreateRequest that = (NetDnsCreateRequest)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.attempts, that.attempts);
		equalsBuilder.append(this.dnsState, that.dnsState);
		equalsBuilder.append(this.domains, that.domains);
		equalsBuilder.append(this.tldQueryEnabled, that.tldQueryEnabled);
		equalsBuilder.append(this.nameServers, that.nameServers);
		equalsBuilder.append(this.requirePacketQueryMatch, that.requirePacketQueryMatch);
		equalsBuilder.append(this.requireSourceAddressMatch, that.requireSourceAddressMatch);
		equalsBuilder.append(this.returnRecord, that.returnRecord);
		equalsBuilder.append(this.skipConfigValidation, that.skipConfigValidation);
		equalsBuilder.append(this.timeout, that.timeout);
		return equalsBuilder.isEquals();
	}

	// Appends the same set of fields that equals compares, so requests that compare equal hash
	// alike.
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.attempts);
		hashCodeBuilder.append(this.dnsState);
		hashCodeBuilder.append(this.domains);
		hashCodeBuilder.append(this.tldQueryEnabled);
		hashCodeBuilder.append(this.nameServers);
		hashCodeBuilder.append(this.requirePacketQueryMatch);
		hashCodeBuilder.append(this.requireSourceAddressMatch);
		hashCodeBuilder.append(this.returnRecord);
		hashCodeBuilder.append(this.skipConfigValidation);
		hashCodeBuilder.append(this.timeout);
		return hashCodeBuilder.toHashCode();
	}
}
