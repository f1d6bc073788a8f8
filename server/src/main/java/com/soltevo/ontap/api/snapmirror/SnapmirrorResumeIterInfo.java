/*
 * Holds one snapmirror-resume-iter-info record, made of an optional error code and message, an
 * optional operation id, and a snapmirror-key held as a SnapmirrorInfo. Each field has a setter
 * carrying its element name and declared type, a getter, and a with-method that sets the field and
 * returns this for chaining. equals and hashCode both cover all four fields.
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

@Typedef("snapmirror-resume-iter-info")
public class SnapmirrorResumeIterInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Held as a Long because the declared range tops out at 2^32-1, which is past
	 * Integer.MAX_VALUE.
	 */
	private Long errorCode;
	private String errorMessage;
	private String resultOperationId;
	private SnapmirrorInfo snapmirrorKey;

	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return errorCode;
	}
	public SnapmirrorResumeIterInfo withErrorCode(Long errorCode) {
		this.errorCode=errorCode;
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
	public SnapmirrorResumeIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage=errorMessage;
		return this;
	}
	
	@Element("result-operation-id")
	@Type("uuid")
	@Optional
	public void setResultOperationId(String resultOperationId) {
		this.resultOperationId = resultOperationId;
	}
	public String getResultOperationId() {
		return resultOperationId;
	}
	public SnapmirrorResumeIterInfo withResultOperationId(String resultOperationId) {
		this.resultOperationId=resultOperationId;
		return this;
	}
	
	@Element("snapmirror-key")
	@Type("snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		this.snapmirrorKey = snapmirrorKey;
	}
	public SnapmirrorInfo getSnapmirrorKey() {
		return snapmirrorKey;
	}
	/**
	 * Stores the given SnapmirrorInfo reference, not a copy, so changes to that object are seen
	 * through this record.
	 */
	public SnapmirrorResumeIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		this.snapmirrorKey=snapmirrorKey;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof SnapmirrorResumeIterInfo))
			return false;
		SnapmirrorResumeIterInfo that = (SnapmirrorResumeIterInfo)obj;
		// snapmirrorKey is compared through SnapmirrorInfo's own equals and hashed through its
		// hashCode, so this record's equality and hash depend on how that class defines them.
		return new EqualsBuilder().append(this.errorCode, that.errorCode)
			 .append(this.errorMessage, that.errorMessage)
			 .append(this.resultOperationId, that.resultOperationId)
			 .append(this.snapmirrorKey, that.snapmirrorKey)
			 .isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			 append(this.errorCode)
			 .append(this.errorMessage)
			 .append(this.resultOperationId)
			 .append(this.snapmirrorKey)
			 .toHashCode();
	}
}
