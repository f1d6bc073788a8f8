/*
 * Holds the parameters of the security-session-limit-request-create call. Interface,
 * max-active-limit and request are declared required, and return-record is optional. Callers fill
 * it through setters or chainable with methods. The generic pairs it with
 * SecuritySessionLimitRequestCreateResponse. Only EINTERNALERROR is declared for this call, and
 * equality and hashing span all four fields.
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

@Api("security-session-limit-request-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecuritySessionLimitRequestCreateRequest implements APIRequest<SecuritySessionLimitRequestCreateResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;

	private String zapiInterface;

	// Here max-active-limit carries no Optional marker, unlike the modify calls. The field still
	// starts null until a value is set.
	private Integer maxActiveLimit;

	// Declared required and typed as a string; it is stored and compared as given, with no parsing
	// in this class.
	private String request;

	// A boxed Boolean, so there are three states: true, false and unset null.
	private Boolean returnRecord;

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
	public SecuritySessionLimitRequestCreateRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Maximum number of concurrent active sessions allowed. Range [0, 250].
	 */
	@Input("max-active-limit")
	@Type("integer")
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
	}

	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}

	/**
	 * Maximum number of concurrent active sessions allowed. Range [0, 250].
	 */
	public SecuritySessionLimitRequestCreateRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}

	@Input("request")
	@Type("string")
	public void setRequest(String request) {
		this.request = request;
	}

	public String getRequest() {
		return this.request;
	}

	public SecuritySessionLimitRequestCreateRequest withRequest(String request) {
		this.request = request;
		return this;
	}

	/**
	 * If set to true, return the records
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Returns the boxed value; unboxing the result into a boolean throws NullPointerException when
	// return-record was never set.
	public Boolean isReturnRecord() {
		return this.returnRecord;
	}

	/**
	 * If set to true, return the records
	 */
	public SecuritySessionLimitRequestCreateRequest withReturnRecord(Boolean returnRecord) {
		// Chains like the other with methods: withRequest(r).withReturnRecord(true) works on one
		// instance.
		this.returnRecord = returnRecord;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitRequestCreateRequest)) {
			return false;
		}
		SecuritySessionLimitRequestCreateRequest rhs = ((SecuritySessionLimitRequestCreateRequest) obj);
		// Null and false differ here, so a request with return-record unset is not equal to one
		// where it is set to false.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface)
				.append(this.maxActiveLimit, rhs.maxActiveLimit).append(this.request, rhs.request)
				.append(this.returnRecord, rhs.returnRecord).isEquals();
	}

	@Override
	public int hashCode() {
		// Mirrors the fields of equals, so equal requests hash alike.
		return new HashCodeBuilder().append(this.zapiInterface).append(this.maxActiveLimit).append(this.request)
				.append(this.returnRecord).toHashCode();
	}

}
