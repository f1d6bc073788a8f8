/*
 * Holds four nullable Boolean flags, cli-get, http-get, ontapi-get and snmp-get, as the audit-info
 * type that AuditLogConfigGetRequest uses for its desired-attributes template. Each flag has a
 * setter carrying the element annotations, an is-getter, and a with-method that changes this same
 * instance and returns it for chaining. Equality and hashing cover all four flags in the same
 * order, so two instances match only when every flag matches, with null counted as a value of its
 * own.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Audit log configuration in a cluster
 */
@Typedef(value = "audit-info")
public class AuditInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Each flag is a Boolean rather than a boolean, so null can mean the element was not set, and
	 * equals treats null, true and false as three distinct values.
	 */
	private Boolean cliGet;
	private Boolean httpGet;
	private Boolean ontapiGet;
	private Boolean snmpGet;

	@Element(value = "cli-get")
	@Type(value = "boolean")
	@Optional
	public void setCliGet(Boolean cliGet) {
		this.cliGet = cliGet;
	}

	public Boolean isCliGet() {
		return cliGet;
	}

	public AuditInfo withCliGet(Boolean cliGet) {
		this.cliGet = cliGet;
		return this;
	}

	@Element(value = "http-get")
	@Type(value = "boolean")
	@Optional
	public void setHttpGet(Boolean httpGet) {
		this.httpGet = httpGet;
	}

	public Boolean isHttpGet() {
		return httpGet;
	}

	public AuditInfo withHttpGet(Boolean httpGet) {
		this.httpGet = httpGet;
		return this;
	}

	@Element(value = "ontapi-get")
	@Type(value = "boolean")
	@Optional
	public void setOntapiGet(Boolean ontapiGet) {
		this.ontapiGet = ontapiGet;
	}

	public Boolean isOntapiGet() {
		return ontapiGet;
	}

	public AuditInfo withOntapiGet(Boolean ontapiGet) {
		this.ontapiGet = ontapiGet;
		return this;
	}

	@Element(value = "snmp-get")
	@Type(value = "boolean")
	@Optional
	public void setSnmpGet(Boolean snmpGet) {
		this.snmpGet = snmpGet;
	}

	public Boolean isSnmpGet() {
		return snmpGet;
	}

	public AuditInfo withSnmpGet(Boolean snmpGet) {
		this.snmpGet = snmpGet;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AuditInfo))
			return false;
		AuditInfo that = (AuditInfo) obj;
		// EqualsBuilder compares each pair null-safely: two nulls count as equal, but null against
		// false does not.
		return new EqualsBuilder()
			.append(cliGet, that.cliGet)
			.append(httpGet, that.httpGet)
			.append(ontapiGet, that.ontapiGet)
			.append(snmpGet, that.snmpGet)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(cliGet)
			.append(httpGet)
			.append(ontapiGet)
			.append(snmpGet)
			.toHashCode();
	}

}
