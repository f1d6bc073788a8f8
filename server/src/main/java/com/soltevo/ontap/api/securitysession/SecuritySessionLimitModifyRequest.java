/*
 * Holds the parameters of the security-session-limit-modify call. Category and interface are
 * declared required, plus an optional max-active-limit declared within 0 to 250. Values go in
 * through setters or chainable with methods. The generic ties the request to
 * SecuritySessionLimitModifyResponse. Unlike the location variant, it carries no location or
 * ipspace, and equality spans its three fields.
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

@Api("security-session-limit-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitModifyRequest implements APIRequest<SecuritySessionLimitModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Typed as session-limit-type in its annotation but held as a plain String, so this class
	// checks no set of allowed values.
	private String category;

	private String zapiInterface;

	// Null when unset; zero is a distinct, in-range value and differs from null in equals.
	private Integer maxActiveLimit;

	/**
	 * Session limit category
	 */
	@Input("category")
	@Type("session-limit-type")
	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return this.category;
	}

	/**
	 * Session limit category
	 */
	public SecuritySessionLimitModifyRequest withCategory(String category) {
		this.category = category;
		return this;
	}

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
	public SecuritySessionLimitModifyRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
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
		// No bounds check happens here; the declared 0 to 250 range is metadata only.
		this.maxActiveLimit = maxActiveLimit;
	}

	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}

	/**
	 * Maximum number of concurrent active sessions allowed. Range [0, 250].
	 */
	public SecuritySessionLimitModifyRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitModifyRequest)) {
			return false;
		}
		SecuritySessionLimitModifyRequest rhs = ((SecuritySessionLimitModifyRequest) obj);
		// Compares category, interface and limit; two requests that differ only in limit, say 5
		// versus 6, are unequal.
		return new EqualsBuilder().append(this.category, rhs.category).append(this.zapiInterface, rhs.zapiInterface)
				.append(this.maxActiveLimit, rhs.maxActiveLimit).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal requests always share a hash
		// code.
		return new HashCodeBuilder().append(this.category).append(this.zapiInterface).append(this.maxActiveLimit)
				.toHashCode();
	}

}
