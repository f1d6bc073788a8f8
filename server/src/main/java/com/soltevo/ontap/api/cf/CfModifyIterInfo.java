/*
 * Pairs a cf-key of type OptionsRelatedInfoModify with an optional error code and error message
 * under the cf-modify-iter-info typedef. It is a mutable bean whose with-methods assign and return
 * this, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="cf-modify-iter-info")
public class CfModifyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * cfKey has no optional marker, unlike the error fields, so it is the one element declared as
	 * required.
	 */
	private OptionsRelatedInfoModify cfKey;
	private Long errorCode;
	private String errorMessage;

	@Element(value="cf-key")
	@Type(value="options-related-info-modify")
	public void setCfKey(OptionsRelatedInfoModify cfKey) {
		this.cfKey = cfKey;
	}

	public OptionsRelatedInfoModify getCfKey() {
		return cfKey;
	}

	public CfModifyIterInfo withCfKey(OptionsRelatedInfoModify cfKey) {
		this.cfKey = cfKey;
		return this;
	}
	/**
	 * Held as a Long because the declared range runs up to 2^32-1, past the largest int value.
	 */
	@Element(value="error-code")
	@Type(value="integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	public Long getErrorCode() {
		return errorCode;
	}

	public CfModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	@Element(value="error-message")
	@Type(value="string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public CfModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Equality relies on OptionsRelatedInfoModify's own equals for the key, and nulls match nulls
	 * in every field.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CfModifyIterInfo))
			return false;
		CfModifyIterInfo rhs = (CfModifyIterInfo)obj;
		return new EqualsBuilder()
			.append(cfKey, rhs.cfKey)
			.append(errorCode, rhs.errorCode)
			.append(errorMessage, rhs.errorMessage)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(cfKey)
			.append(errorCode)
			.append(errorMessage)
			.toHashCode();
	}
}
