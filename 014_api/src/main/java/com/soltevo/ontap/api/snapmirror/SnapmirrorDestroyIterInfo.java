/*
 * Describes one relationship in the success or failure list of SnapmirrorDestroyIterResponse. Its
 * typedef name matches the "snapmirror-destroy-iter-info[]" element type those lists declare. Each
 * entry pairs a SnapmirrorInfo key with an optional error code and error message. The key is the
 * only element not marked @Optional. equals and hashCode cover all three fields.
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

/**
 * Information about a SnapMirror relationship, the error code and message for failure case.
 * 
 */

@Typedef("snapmirror-destroy-iter-info")
public class SnapmirrorDestroyIterInfo implements Serializable {

	/**
	 * Kept constant so serialized entries stay readable while the class shape is compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A Long holds the declared 0 to 2^32-1 range, whose top value does not fit in an int.
	 */
	private Long errorCode;
	private String errorMessage;
	/**
	 * Equality and hashing of this field delegate to SnapmirrorInfo's own equals and hashCode.
	 */
	private SnapmirrorInfo snapmirrorKey;

	/**
	 * <b>Attribute Information</b>
	 * 
	 * The error code.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		// The declared range is not checked here, so any Long, including null, is stored.
		this.errorCode = errorCode;
	}

	public Long getErrorCode() {
		return this.errorCode;
	}

	public SnapmirrorDestroyIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * The error message
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public SnapmirrorDestroyIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * <b>Attribute Information</b>
	 * 
	 * Key identifying the SnapMirror relationship.
	 */
	@Element("snapmirror-key")
	@Type("snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		// Stored by reference, so later changes made to the passed SnapmirrorInfo show through
		// this entry and its equals and hashCode.
		this.snapmirrorKey = snapmirrorKey;
	}

	public SnapmirrorInfo getSnapmirrorKey() {
		return this.snapmirrorKey;
	}

	public SnapmirrorDestroyIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		this.snapmirrorKey = snapmirrorKey;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;

		}

		if (!(obj instanceof SnapmirrorDestroyIterInfo)) {
			return false;
		}

		SnapmirrorDestroyIterInfo that = (SnapmirrorDestroyIterInfo) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		// All three pairs must match; two entries for the same key but with different error
		// messages are unequal.
		equalsBuilder.append(this.errorCode, that.errorCode);
		equalsBuilder.append(this.errorMessage, that.errorMessage);
		equalsBuilder.append(this.snapmirrorKey, that.snapmirrorKey);

		return equalsBuilder.isEquals();

	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		// Same fields and order as equals, so equal entries always hash alike.
		hashCodeBuilder.append(this.errorCode);
		hashCodeBuilder.append(this.errorMessage);
		hashCodeBuilder.append(this.snapmirrorKey);

		return hashCodeBuilder.toHashCode();

	}

}
