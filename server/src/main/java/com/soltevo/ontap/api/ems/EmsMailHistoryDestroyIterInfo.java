/*
 * Describes one output entry of a mail-history destroy iteration: the EmsMailHistoryInfo key of a
 * record, plus an optional error code and message. Fields are set through setters annotated with
 * @Element names, read back through getters, and chained through with-methods that return this.
 * equals and hashCode cover all three fields, so entries can be compared or placed in sets by
 * value.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ems-mail-history-destroy-iter-info")
public class EmsMailHistoryDestroyIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private EmsMailHistoryInfo emsMailHistoryKey; // [out]
	//ems-mail-history-key
	private Long errorCode; // [out]
	//error code, in case of failure
	private String errorMessage; // [out]
	//descriptive error message, in case of failure
	
	@Element("ems-mail-history-key")
	@Type("ems-mail-history-info")
	public void setEmsMailHistoryKey(EmsMailHistoryInfo emsMailHistoryKey) {
		this.emsMailHistoryKey = emsMailHistoryKey;
	}
	public EmsMailHistoryInfo getEmsMailHistoryKey() {
		return emsMailHistoryKey;
	}
	public EmsMailHistoryDestroyIterInfo withEmsMailHistoryKey(EmsMailHistoryInfo emsMailHistoryKey) {
		setEmsMailHistoryKey(emsMailHistoryKey);
		return this;
	}
	
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(Long errorCode) {
		// The 0 to 2^32-1 range needs a Long. The setter stores the value without checking it, so
		// a null, negative or larger value is kept as given.
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return errorCode;
	}
	public EmsMailHistoryDestroyIterInfo withErrorCode(Long errorCode) {
		setErrorCode(errorCode);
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
	public EmsMailHistoryDestroyIterInfo withErrorMessage(String errorMessage) {
		setErrorMessage(errorMessage);
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsMailHistoryDestroyIterInfo)) return false;
		final EmsMailHistoryDestroyIterInfo that = (EmsMailHistoryDestroyIterInfo)obj;
		// Two entries match only when key, code and message all match, with null equal only to
		// null.
		return new EqualsBuilder()
			.append(this.emsMailHistoryKey, that.emsMailHistoryKey)
			.append(this.errorCode, that.errorCode)
			.append(this.errorMessage, that.errorMessage)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, in the same order.
		return new HashCodeBuilder()
			.append(this.emsMailHistoryKey)
			.append(this.errorCode)
			.append(this.errorMessage)
			.toHashCode();
	}
}
