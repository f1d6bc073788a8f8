/*
 * Holds one entry of the options-modify-iter result: the OptionInfo that identifies the option,
 * plus an optional error code and error message. Equality compares all three fields, and the
 * nested OptionInfo is compared through its own equals.
 */
package com.soltevo.ontap.api.options;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("options-modify-iter-info")
public class OptionsModifyIterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Declared as Long because the setter's range runs up to 2^32-1. That is 4294967295, above
     * Integer's maximum of 2147483647.
     */
    private Long errorCode;
	private String errorMessage;
	private OptionInfo optionsKey;

	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}

	public Long getErrorCode() {
		return errorCode;
	}

	public OptionsModifyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public OptionsModifyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	@Element("options-key")
	@Type("option-info")
	public void setOptionsKey(OptionInfo optionsKey) {
		this.optionsKey = optionsKey;
	}

	public OptionInfo getOptionsKey() {
		return optionsKey;
	}

	/**
	 * Stores the reference, so any later change to the passed OptionInfo shows through this entry.
	 */
	public OptionsModifyIterInfo withOptionsKey(OptionInfo optionsKey) {
		this.optionsKey = optionsKey;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsModifyIterInfo)) {
			return false;
		}
		OptionsModifyIterInfo that = (OptionsModifyIterInfo)obj;
		return new EqualsBuilder().append(this.errorCode, that.errorCode).append(this.errorMessage, that.errorMessage).append(this.optionsKey, that.optionsKey).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage).append(this.optionsKey).toHashCode();
	}
}
