/*
 * Holds the parameters of the security-session-limit-location-modify call. Interface and location
 * are declared required, while ipspace and max-active-limit are optional. It is a mutable bean
 * filled by setters or chainable with methods. Its generic type pairs it with
 * SecuritySessionLimitLocationModifyResponse. Equality and hashing span all four fields.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations are metadata only; the class enforces none of them, and the Errno list gives
 * the error codes declared for this call.
 */
@Api("security-session-limit-location-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitLocationModifyRequest implements APIRequest<SecuritySessionLimitLocationModifyResponse>,
		Serializable {
	// Fixed rather than computed, so the serial UID does not shift when members change.
	private static final long serialVersionUID = 1L;

	private String zapiInterface;

	private String ipspace;

	private String location;

	// Boxed so that null can stand for a limit that was not given. A primitive int would always
	// carry 0, which is itself a valid value in the declared 0 to 250 range.
	private Integer maxActiveLimit;

	/**
	 * Session interface
	 */
	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	/**
	 * Session interface
	 */
	public SecuritySessionLimitLocationModifyRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * IPspace Name
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return this.ipspace;
	}

	/**
	 * IPspace Name
	 */
	public SecuritySessionLimitLocationModifyRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * Session location
	 */
	@Input("location")
	@Type("string")
	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return this.location;
	}

	/**
	 * Session location
	 */
	public SecuritySessionLimitLocationModifyRequest withLocation(String location) {
		this.location = location;
		return this;
	}

	/**
	 * Maximum number of concurrent active sessions allowed. Range [0, 250].
	 */
	@Input("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		// Stores the value as given. The Range annotation is not checked here, so 300 or -1 would
		// be kept unchanged.
		this.maxActiveLimit = maxActiveLimit;
	}

	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}

	/**
	 * Maximum number of concurrent active sessions allowed. Range [0, 250].
	 */
	public SecuritySessionLimitLocationModifyRequest withMaxActiveLimit(Integer maxActiveLimit) {
		// Returns this instance for chaining: withLocation(loc).withMaxActiveLimit(10) yields one
		// request carrying both values.
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationModifyRequest)) {
			return false;
		}
		SecuritySessionLimitLocationModifyRequest rhs = ((SecuritySessionLimitLocationModifyRequest) obj);
		// Compares the four fields with equals semantics, where nulls count as equal to nulls; a
		// request with limit 10 and one with limit null differ.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.ipspace, rhs.ipspace)
				.append(this.location, rhs.location).append(this.maxActiveLimit, rhs.maxActiveLimit).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(this.zapiInterface).append(this.ipspace).append(this.location)
				.append(this.maxActiveLimit).toHashCode();
	}

}
