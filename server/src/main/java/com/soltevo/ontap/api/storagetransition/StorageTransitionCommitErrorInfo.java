/*
 * Describes one error from a storage transition commit in three optional parts: a
 * corrective-action hint, a numeric error code and an error string. The @Typedef marks it as a
 * named element type that other API objects can embed. Each field has a setter, a getter and a
 * with-method that returns this object for chaining. equals and hashCode read the same three
 * fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-commit-error-info")
public class StorageTransitionCommitErrorInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	 
	private String correctiveAction;
	private Long errorCode;
	private String errorString;
	
	@Element("corrective-action")
	@Type("string")
	@Optional
	/**
	* A hint to help troubleshoot and resolve the error.
	*/
	public void setCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
	}
	public String getCorrectiveAction() {
		return this.correctiveAction;
	}
	public StorageTransitionCommitErrorInfo withCorrectiveAction(String correctiveAction) {
		this.correctiveAction = correctiveAction;
		return this;
	}
	
	/**
	 * Long holds the declared range 0 to 2^32-1 with no sign trouble. The range is not checked on
	 * set, so callers must keep values inside it themselves.
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	/**
	* Error code, if any.
	*/
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return this.errorCode;
	}
	public StorageTransitionCommitErrorInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	
	@Element("error-string")
	@Type("string")
	@Optional
	/**
	* Error information describing the underlying issue.
	*/
	public void setErrorString(String errorString) {
		this.errorString = errorString;
	}
	public String getErrorString() {
		return this.errorString;
	}
	public StorageTransitionCommitErrorInfo withErrorString(String errorString) {
		this.errorString = errorString;
		return this;
	}

	/**
	 * Two instances are equal when all three fields match by equals, with null matching null.
	 * hashCode appends the fields in the same order, so equal objects get the same hash.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageTransitionCommitErrorInfo))
			return false;
		StorageTransitionCommitErrorInfo that = (StorageTransitionCommitErrorInfo) obj;
		return new EqualsBuilder().append(this.correctiveAction, that.correctiveAction)
			.append(this.errorCode, that.errorCode)
			.append(this.errorString, that.errorString)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.correctiveAction)
			.append(this.errorCode)
			.append(this.errorString)
			.toHashCode();
	}
}
