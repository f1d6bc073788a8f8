/*
 * Holds one DDNS settings record as six optional, nullable fields, each bound by its setter's
 * annotations to an element name and a type string under the typedef net-ddns-info. Values go in
 * through plain setters or through with* methods that set the same field and return this instance,
 * so calls chain on one object. Getters return stored values unchanged, and equality and hashing
 * compare all six fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-ddns-info")
public class NetDdnsInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String domainName;
	/**
	 * Boxed Boolean, so an unset value stays null and apart from false; the is* getter returns
	 * that null, and unboxing it into a boolean throws NullPointerException.
	 */
	private Boolean enabled;
	private Boolean skipFqdnValidation;
	/**
	 * Stored as given: the time-interval type string names no unit, and nothing here checks sign
	 * or range.
	 */
	private Long ttl;
	private Boolean useSecure;
	private String vserverName;
	
	@Element("domain-name")
	@Type("string")
	@Optional
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	public String getDomainName() {
		return this.domainName;
	}
	/**
	 * Mutates and returns this same object rather than a copy, so a chained value also shows
	 * through every other reference to it.
	 */
	public com.soltevo.ontap.api.net.NetDdnsInfo withDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}
	
	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public Boolean isEnabled() {
		return this.enabled;
	}
	public com.soltevo.ontap.api.net.NetDdnsInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	@Element("skip-fqdn-validation")
	@Type("boolean")
	@Optional
	public void setSkipFqdnValidation(Boolean skipFqdnValidation) {
		this.skipFqdnValidation = skipFqdnValidation;
	}
	public Boolean isSkipFqdnValidation() {
		return this.skipFqdnValidation;
	}
	public com.soltevo.ontap.api.net.NetDdnsInfo withSkipFqdnValidation(Boolean skipFqdnValidation) {
		this.skipFqdnValidation = skipFqdnValidation;
		return this;
	}
	
	@Element("ttl")
	@Type("time-interval")
	@Optional
	public void setTtl(Long ttl) {
		this.ttl = ttl;
	}
	public Long getTtl() {
		return this.ttl;
	}
	public com.soltevo.ontap.api.net.NetDdnsInfo withTtl(Long ttl) {
		this.ttl = ttl;
		return this;
	}
	
	@Element("use-secure")
	@Type("boolean")
	@Optional
	public void setUseSecure(Boolean useSecure) {
		this.useSecure = useSecure;
	}
	public Boolean isUseSecure() {
		return this.useSecure;
	}
	public com.soltevo.ontap.api.net.NetDdnsInfo withUseSecure(Boolean useSecure) {
		this.useSecure = useSecure;
		return this;
	}
	
	@Element("vserver-name")
	@Type("vserver-name")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}
	public String getVserverName() {
		return this.vserverName;
	}
	public com.soltevo.ontap.api.net.NetDdnsInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NetDdnsInfo)) {
			return false;
		}
		NetDdnsInfo rhs = ((NetDdnsInfo) obj);
		// EqualsBuilder compares each pair with equals, so two nulls match and null against a
		// value does not; an instance of a subclass also passes the instanceof check.
		return new EqualsBuilder().append(domainName, rhs.domainName).append(enabled, rhs.enabled).append(skipFqdnValidation, rhs.skipFqdnValidation).append(ttl, rhs.ttl).append(useSecure, rhs.useSecure).append(vserverName, rhs.vserverName).isEquals();
	}

	public int hashCode() {
		// Appends the same six fields as equals so that equal objects get equal hash codes; a
		// field added to one method must go into the other as well.
		return new HashCodeBuilder().append(this.domainName).append(this.enabled).append(this.skipFqdnValidation).append(this.ttl).append(this.useSecure).append(this.vserverName).toHashCode();
	}

}
