/*
 * Carries the input of the transition-credentials-modify call: host name, user name, password, an
 * optional credential type and an optional validate flag. Each value is held in its own field and
 * set through a plain setter or a chained with method. Setters carry Input and Type annotations
 * naming the wire parameter and its type; password is also marked Sensitive, and type and validate
 * are marked Optional. Equality and hashing cover all five fields, so two requests built from the
 * same inputs compare equal.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Errno list names three error codes declared for this call, and the Status annotation marks
 * the call UNSUPPORTED.
 */
@Api("transition-credentials-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = { "E_HOST_AUTHENTICATION_FAILED", "E_HOST_NOT_REACHABLE", "E_NO_ENTRY" })
public class TransitionCredentialsModifyRequest implements APIRequest<TransitionCredentialsModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Nothing in this class checks the fields marked required, so a new instance holds null in
	// each until it is set.
	private String hostName; // required -- Host name

	/**
	 * Host name
	 */
	@Input("host-name")
	@Type("string")
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	// Each with method changes this instance and returns it, so a chain such as
	// withHostName(h).withUsername(u) fills one object rather than making copies.
	public TransitionCredentialsModifyRequest withHostName(String hostName) {
		this.hostName = hostName;
		return this;
	}

	private String password; // required -- Password for the specified user

	/**
	 * Password for the specified user
	 */
	@Input("password")
	@Type("string")
	@Sensitive
	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public TransitionCredentialsModifyRequest withPassword(String password) {
		this.password = password;
		return this;
	}

	private String type; // optional -- Credential type

	/**
	 * Credential type
	 */
	@Input("type")
	@Type("string")
	@Optional
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public TransitionCredentialsModifyRequest withType(String type) {
		this.type = type;
		return this;
	}

	private String username; // required -- User name

	/**
	 * User name
	 */
	@Input("username")
	@Type("string")
	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public TransitionCredentialsModifyRequest withUsername(String username) {
		this.username = username;
		return this;
	}

	// Boxed so that an unset flag stays null, distinct from false, and isValidate returns it
	// exactly as stored.
	private Boolean validate; // optional -- If set to true, credentials are validated

	/**
	 * If set to true, credentials are validated
	 */
	@Input("validate")
	@Type("boolean")
	@Optional
	public void setValidate(Boolean validate) {
		this.validate = validate;
	}

	public Boolean isValidate() {
		return validate;
	}

	public TransitionCredentialsModifyRequest withValidate(Boolean validate) {
		this.validate = validate;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionCredentialsModifyRequest)) {
			return false;
		}
		TransitionCredentialsModifyRequest rhs = ((TransitionCredentialsModifyRequest) obj);
		// EqualsBuilder compares each field pair through equals and treats two nulls as equal, so
		// two requests that both omit type still match.
		return new EqualsBuilder().append(this.hostName, rhs.hostName).append(this.password, rhs.password)
				.append(this.type, rhs.type).append(this.username, rhs.username).append(this.validate, rhs.validate)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals, so equal requests hash alike; the password takes
		// part in both.
		return new HashCodeBuilder().append(this.hostName).append(this.password).append(this.type).append(this.username)
				.append(this.validate).toHashCode();
	}

}
