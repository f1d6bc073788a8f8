package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-account outcome element of a modify-iter result, pairing the affected login with an optional
 * error.
 */
@Typedef("security-login-modify-iter-info")
public class SecurityLoginModifyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than Integer because the declared range reaches 2^32-1, beyond int. Null means
	 * the element was absent.
	 */
	private Long errorCode;

	private String errorMessage;

	/**
	 * Required key naming the login this outcome belongs to. It is compared structurally in
	 * equals, so its own equals defines matching.
	 */
	private SecurityLoginAccountInfo securityKey;

	/**
	 * <b>OPTIONAL</b><br>
	 * <b>MINIMUM</b> = 0<br>
	 * <b>MAXIMUM</b> = 2^32-1<br>
	 *
	 * <p>Error code, if the modify operation caused an error.
	 * <p></p>
	 * @return Error code, if the modify operation caused an error.
	 */
	public Long getErrorCode() {
		return errorCode;
	}
	/**
	 * @param errorCode Error code, if the modify operation caused an error.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public SecurityLoginModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Error message, if the modify operation caused an error.
	 * <p></p>
	 * @return Error message, if the modify operation caused an error.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	/**
	 * @param errorMessage Error message, if the modify operation caused an error.
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public SecurityLoginModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	/**
	 * <b>REQUIRED</b>
	 * <p></p>
	 * @return The login account this result refers to.
	 */
	public SecurityLoginAccountInfo getSecurityKey() {
		return securityKey;
	}
	/**
	 * @param securityKey The login account this result refers to.
	 */
	@Element("security-key")
	@Type("security-login-account-info")
	public void setSecurityKey(SecurityLoginAccountInfo securityKey) {
		this.securityKey = securityKey;
	}
	public SecurityLoginModifyIterInfo withSecurityKey(SecurityLoginAccountInfo securityKey) {
		this.securityKey = securityKey;
		return this;
	}

	/**
	 * The error fields count in equality, so a success and a failure for the same key differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginModifyIterInfo)) {
			return false;
		}
		SecurityLoginModifyIterInfo that = (SecurityLoginModifyIterInfo)obj;
		return new EqualsBuilder()
		.append(this.errorCode, that.errorCode)
		.append(this.errorMessage, that.errorMessage)
		.append(this.securityKey, that.securityKey)
		.isEquals();
	}

	/**
	 * The fields and their order match equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.errorCode)
		.append(this.errorMessage)
		.append(this.securityKey)
		.toHashCode();
	}
}
