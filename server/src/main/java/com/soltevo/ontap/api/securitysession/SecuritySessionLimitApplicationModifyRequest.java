/*
 * Holds the inputs of the "security-session-limit-application-modify" call: an application name,
 * an interface name and an optional cap on active sessions, typed to be answered by
 * SecuritySessionLimitApplicationModifyResponse. Each field has a setter, a getter and a
 * with-method that sets the field on this same instance and returns it so calls can be chained.
 * equals and hashCode compare all three fields.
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

@Api("security-session-limit-application-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitApplicationModifyRequest implements APIRequest<SecuritySessionLimitApplicationModifyResponse>, Serializable{
	
	private static final long serialVersionUID = 1L;
	private String application;
	// Named zapiInterface because interface is a reserved Java keyword; the "interface" name
	// appears only in its setter's annotation.
	private String zapiInterface;
	private Integer maxActiveLimit;
	
	/**
	 * <b>Required</b> - Application the session limit applies to.
	 */
	@Input("application")
	@Type("string")
	public void setApplication(String application) {
		this.application = application;
	}
	
	public String getApplication() {
		return this.application;
	}
	
	public SecuritySessionLimitApplicationModifyRequest withApplication(String application) {
		this.application = application;
		return this;
	}
	
	/**
	 * <b>Required</b> - Interface that the network request is received at.
	 */
	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	
	public SecuritySessionLimitApplicationModifyRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}
	
	/**
	 * Quantity of active sessions for this application/session-interface combination.
	 */
	@Input("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		// The value is stored as given, so null or a number outside 0 to 250 is kept here
		// unchanged; no check runs in this class.
		this.maxActiveLimit = maxActiveLimit;
	}
	
	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}
	
	// Like every with-method here, it mutates this request rather than building a copy. Changing a
	// field of a request already used as a hash key changes its hash code, and the lookup can then
	// fail.
	public SecuritySessionLimitApplicationModifyRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitApplicationModifyRequest)) {
			return false;
		}
		SecuritySessionLimitApplicationModifyRequest rhs = ((SecuritySessionLimitApplicationModifyRequest) obj);
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
		// requests with no fields set are equal.
		return new EqualsBuilder()
			.append(this.application, rhs.application)
			.append(this.zapiInterface, rhs.zapiInterface)
			.append(this.maxActiveLimit, rhs.maxActiveLimit)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same three fields in the same order as equals, so equal requests always get
		// equal hash codes.
		return new HashCodeBuilder()
			.append(this.application)
			.append(this.zapiInterface)
			.append(this.maxActiveLimit)
			.toHashCode();
	}
}
