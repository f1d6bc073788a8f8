/*
 * Carries the input for "snmp-traphost-add": a required host string and an optional username. Each
 * is set either through an annotated setter or through a chaining with-method that writes the same
 * field. equals and hashCode read both fields, so two requests naming the same host and username
 * work interchangeably as map keys or set members.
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
 * Adds the specified host to the list of trap hosts.
 */
@Api("snmp-traphost-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "E_TRAPHOST_CREATE_FAILED"})
public class SnmpTraphostAddRequest implements APIRequest<SnmpTraphostAddResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked as a required input, unlike username. The class itself stores whatever it is given,
	// including null.
	private String host;
	// Its input is marked optional, so it may stay null.
	private String username;

	/**
	 * Adds the specified trap host to the list of trap hosts to which SNMP traps are sent.
	 */
	@Input("host")
	@Type("string")
	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return host;
	}

	public SnmpTraphostAddRequest withHost(String host) {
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

	public SnmpTraphostAddRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SnmpTraphostAddRequest)) return false;
		SnmpTraphostAddRequest rhs = ((SnmpTraphostAddRequest)obj);
		// Compares the fields null-safely: a null host equals only another null host, and the same
		// holds for username.
		return new EqualsBuilder()
			.append(host, rhs.host)
			.append(username, rhs.username)
			.isEquals();
	}

	// Appends the fields in the same order as equals, so requests that compare equal produce the
	// same hash.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(host)
			.append(username)
			.toHashCode();
	}

}
