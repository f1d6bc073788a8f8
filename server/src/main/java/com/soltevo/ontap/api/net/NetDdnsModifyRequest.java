/*
 * Carries the input for the net-ddns-modify call: five optional, nullable settings, each bound by
 * its setter's @Input annotation to an element name. The APIRequest type parameter ties it to
 * NetDdnsModifyResponse, and the class-level annotations give the family, the status and the error
 * names it shares with that response. Unlike NetDdnsInfo it has no vserver-name field, so a
 * request carries no server name of its own. Fields are filled by setters or by chained with*
 * calls on the same instance, and equals and hashCode cover all five.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-ddns-modify")
@Family("ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NetDdnsModifyRequest implements APIRequest<NetDdnsModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String domainName;
	// Null here means the caller gave no value, which the Boolean type keeps apart from false.
	private Boolean enabled;
	private Boolean skipFqdnValidation;
	// No unit or bounds check is applied; any Long, including null, zero or a negative value, is
	// stored as passed.
	private Long ttl;
	private Boolean useSecure;
	
	@Input("domain-name")
	@Type("string")
	@Optional
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	public String getDomainName() {
		return this.domainName;
	}
	public com.soltevo.ontap.api.net.NetDdnsModifyRequest withDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}
	
	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return this.enabled;
	}
	// Returns this, so calls can be chained, for example new
	// NetDdnsModifyRequest().withEnabled(true).withTtl(ttl), all acting on one object.
	public com.soltevo.ontap.api.net.NetDdnsModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	@Input("skip-fqdn-validation")
	@Type("boolean")
	@Optional
	public void setSkipFqdnValidation(Boolean skipFqdnValidation) {
		this.skipFqdnValidation = skipFqdnValidation;
	}
	public Boolean isSkipFqdnValidation() {
		return this.skipFqdnValidation;
	}
	public com.soltevo.ontap.api.net.NetDdnsModifyRequest withSkipFqdnValidation(Boolean skipFqdnValidation) {
		this.skipFqdnValidation = skipFqdnValidation;
		return this;
	}
	
	@Input("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}
	public Long getTtl() {
		return this.ttl;
	}
	public com.soltevo.ontap.api.net.NetDdnsModifyRequest withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	@Input("use-secure")
	@Type("boolean")
	@Optional
	public void setUseSecure(Boolean useSecure) {
		this.useSecure = useSecure;
	}
	public Boolean isUseSecure() {
		return this.useSecure;
	}
	public com.soltevo.ontap.api.net.NetDdnsModifyRequest withUseSecure(Boolean useSecure) {
		this.useSecure = useSecure;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDdnsModifyRequest)) {
			return false;
		}
		NetDdnsModifyRequest rhs = ((NetDdnsModifyRequest) obj);
		// Compares the five inputs field by field through EqualsBuilder, so two requests built
		// separately with the same values are equal.
		return new EqualsBuilder().append(domainName, rhs.domainName).append(enabled, rhs.enabled).append(skipFqdnValidation, rhs.skipFqdnValidation).append(ttl, rhs.ttl).append(useSecure, rhs.useSecure).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.domainName).append(this.enabled).append(this.skipFqdnValidation).append(this.ttl).append(this.useSecure).toHashCode();
	}

}
