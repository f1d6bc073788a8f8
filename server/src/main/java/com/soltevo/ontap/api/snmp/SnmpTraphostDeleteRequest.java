/*
 * Carries the input for "snmp-traphost-delete": a required host and an optional username naming
 * the trap host to remove. Each field is written by an annotated setter or a chaining with-method.
 * Both fields feed equals and hashCode, so requests with the same host and username compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.snmp;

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

/**
 * Deletes the specified host from the list of trap hosts.
 */
@Api("snmp-traphost-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpTraphostDeleteRequest implements APIRequest<SnmpTraphostDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Marked as a required input. The class stores whatever it is given, null included.
	 */
	private String host;
	/**
	 * Its input is marked optional, so it may stay null.
	 */
	private String username;

	/**
	 * Removes the specified host from the list of trap hosts to which SNMP traps are sent.
	 */
	@Input("host")
	@Type("string")
	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return host;
	}

	public SnmpTraphostDeleteRequest withHost(String host) {
		this.host = host;
		return this;
	}

	/**
	 * User name to which SNMPv3 traps are sent.
	 */
	@Input("username")
	@Type("string")
	@Optional
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public SnmpTraphostDeleteRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SnmpTraphostDeleteRequest)) return false;
		SnmpTraphostDeleteRequest rhs = ((SnmpTraphostDeleteRequest)obj);
		// Compares host, then username, null-safely, so requests that differ only in username are
		// not equal.
		return new EqualsBuilder()
			.append(host, rhs.host)
			.append(username, rhs.username)
			.isEquals();
	}

	/**
	 * Appends the fields in the same order as equals. Swapping them would change the hash value
	 * but keep it consistent with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(host)
			.append(username)
			.toHashCode();
	}

}
