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
 * snapmirror modify iter info.
 */
@Typedef("snapmirror-modify-iter-info")
public class SnapmirrorModifyIterInfo implements Serializable {

	/**
	 * Bumping this breaks deserialization of entries serialized with the current value.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * A Long holds the full 0..2^32-1 range, which an int cannot; null means the element was
	 * absent.
	 */
	private Long errorCode;

	/**
	 * Setter for error-code.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
	 */
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
		// No range check is made here; a value outside 0..2^32-1 is stored as given.
		this.errorCode = errorCode;
	}

	/**
	 * Getter for error-code.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
	 */
	public Long getErrorCode() {
		return errorCode;
	}

	/**
	 * Setter for error-code.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
<li>Range 0..2^32-1
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterInfo withErrorCode(
		Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}



	/**
	 * Null means no error-message element was present for this entry.
	 */
	private String errorMessage;

	/**
	 * Setter for error-message.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Getter for error-message.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Setter for error-message.<br>
	  
<p>Attribute information:
<ul>
<li>Optional
</ul>
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterInfo withErrorMessage(
		String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}



	private SnapmirrorInfo snapmirrorKey;

	/**
	 * Setter for snapmirror-key.<br>
	  
 
	 */
	@Element("snapmirror-key")
	@Type("snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
		// Stored by reference, so later changes to the passed object show through this entry.
		this.snapmirrorKey = snapmirrorKey;
	}

	/**
	 * Getter for snapmirror-key.<br>
	  
 
	 */
	public SnapmirrorInfo getSnapmirrorKey() {
		return snapmirrorKey;
	}

	/**
	 * Setter for snapmirror-key.<br>
	  
 
@return a reference to this object, for chained usage.
	 */
	public SnapmirrorModifyIterInfo withSnapmirrorKey(
		SnapmirrorInfo snapmirrorKey) {
		this.snapmirrorKey = snapmirrorKey;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof SnapmirrorModifyIterInfo)) return false;
		SnapmirrorModifyIterInfo rhs = (SnapmirrorModifyIterInfo) obj;
		// All three fields take part, so entries for the same key with different error codes are
		// not equal.
		return new EqualsBuilder()
			.append(this.errorCode, rhs.errorCode)
			.append(this.errorMessage, rhs.errorMessage)
			.append(this.snapmirrorKey, rhs.snapmirrorKey)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Must append the same fields, in any order, as equals so equal entries share a hash code.
		return new HashCodeBuilder()
			.append(errorCode)
			.append(errorMessage)
			.append(snapmirrorKey)
			.toHashCode();
	}

}
