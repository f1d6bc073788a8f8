/*
 * Describes one snapmirror-abort-iter-info entry: a SnapmirrorInfo key plus an optional error code
 * and error message. Each field has a setter, a getter and a chaining with-method. Equality and
 * hashing use all three fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-abort-iter-info")
public class SnapmirrorAbortIterInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Long errorCode;
	private String errorMessage;
	private SnapmirrorInfo snapmirrorKey;
	
	/**
	 * The declared range of 0 to 2^32-1 fits a Long, and nothing here enforces it.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long v) {
		errorCode = v;
	}
	public Long getErrorCode() {
		return errorCode;
	}
	public SnapmirrorAbortIterInfo withErrorCode(Long v) {
		errorCode = v;
		return this;
	}
	
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String v) {
		errorMessage = v;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public SnapmirrorAbortIterInfo withErrorMessage(String v) {
		errorMessage = v;
		return this;
	}
	
	@Element("snapmirror-key")
	@Type("snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo v) {
		snapmirrorKey = v;
	}
	public SnapmirrorInfo getSnapmirrorKey() {
		return snapmirrorKey;
	}
	public SnapmirrorAbortIterInfo withSnapmirrorKey(SnapmirrorInfo v) {
		snapmirrorKey = v;
		return this;
	}
	
	/**
	 * The key is compared with SnapmirrorInfo's own equals through EqualsBuilder, so two entries
	 * match only as far as that class defines equality.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof SnapmirrorAbortIterInfo))
			return false;
		
		SnapmirrorAbortIterInfo obj = (SnapmirrorAbortIterInfo)o;
		return new EqualsBuilder()
			.append(errorCode, obj.errorCode)
			.append(errorMessage, obj.errorMessage)
			.append(snapmirrorKey, obj.snapmirrorKey)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(errorCode)
			.append(errorMessage)
			.append(snapmirrorKey)
			.toHashCode();
	}
}
