/*
 * Describes one entry of a snapmirror-resume-iter result: an optional error code, an optional
 * error message and a required snapmirror-key of type snapmirror-info.
 * SnapmirrorResumeIterResponse uses it as the element type of both its failure and success lists.
 * Fields are filled through annotated setters or chained with-methods, and equals and hashCode
 * cover all three.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef( value="snapmirror-resume-iter-info" )
public class SnapmirrorResumeIterInfo implements java.io.Serializable {

	// ---------------------------------------------------------------------
	/**
	 * serialVersionUID = 1L
	 */
	private static final long serialVersionUID = 1L;

	// ---------------------------------------------------------------------
	// error-code
	private Long errorCode;

	/**
	 * Long is needed to hold the annotated ceiling 2^32-1, which lies past Integer.MAX_VALUE; the
	 * setter stores the value exactly as given.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	/**
	new element value as setter, the same as {@link #setErrorCode(Long)}. 
	*/
	public SnapmirrorResumeIterInfo withErrorCode(Long v) {
		this.errorCode = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// error-message
	private String errorMessage;

	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	/**
	new element value as setter, the same as {@link #setErrorMessage(String)}. 
	*/
	public SnapmirrorResumeIterInfo withErrorMessage(String v) {
		this.errorMessage = v;
		return this;
	}

	// ---------------------------------------------------------------------
	// snapmirror-key
	private SnapmirrorInfo snapmirrorKey;

	@Element("snapmirror-key")
	@Type("snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		this.snapmirrorKey = snapmirrorKey;
	}
	public SnapmirrorInfo getSnapmirrorKey() {
		return this.snapmirrorKey;
	}
	/**
	new element value as setter, the same as {@link #setSnapmirrorKey(SnapmirrorInfo)}. 
	*/
	public SnapmirrorResumeIterInfo withSnapmirrorKey(SnapmirrorInfo v) {
		this.snapmirrorKey = v;
		return this;
	}


	/**
	 * Same null-safe, field-by-field pattern as the other snapmirror types; instanceof admits
	 * subclasses and rejects null.
	 */
	@Override
	public boolean equals(Object them) {
		if ( them == this )
			return true;
		if ( !(them instanceof SnapmirrorResumeIterInfo) )
			return false;
		SnapmirrorResumeIterInfo that = (SnapmirrorResumeIterInfo)them;
		EqualsBuilder b = new EqualsBuilder();
		b.append(this.errorCode, that.errorCode);
		b.append(this.errorMessage, that.errorMessage);
		b.append(this.snapmirrorKey, that.snapmirrorKey);
		return b.isEquals();
	}
	/**
	 * Field order matches equals; adding a field to one method without the other breaks the
	 * equal-objects-equal-hashes rule.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		b.append(this.errorCode);
		b.append(this.errorMessage);
		b.append(this.snapmirrorKey);
		return b.toHashCode();
	}
}
