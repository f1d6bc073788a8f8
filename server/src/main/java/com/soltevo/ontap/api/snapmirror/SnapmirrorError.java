/*
 * Holds one snapmirror-error value: an error number and a reason string, each with a setter, a
 * getter and a chaining with-method. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-error")
public class SnapmirrorError implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Held as a Long although the element is declared as integer, so the field can also be null
	 * when no number has been set.
	 */
	private Long errno;
	private String reason;

	@Element("errno")
	@Type("integer")
	public void setErrno(Long errno) {
		this.errno = errno;
	}

	public Long getErrno() {
		return this.errno;
	}

	public SnapmirrorError withErrno(Long errno) {
		this.errno = errno;
		return this;
	}

	/**
	 * Neither element here is marked optional, yet the setter still accepts null and stores it.
	 */
	@Element("reason")
	@Type("string")
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return this.reason;
	}

	public SnapmirrorError withReason(String reason) {
		this.reason = reason;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorError)) {
			return false;
		}
		SnapmirrorError that = (SnapmirrorError) obj;
		// Two errors are equal only when both errno and reason match, compared null-safely.
		return new EqualsBuilder().append(this.errno, that.errno).append(this.reason, that.reason).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.errno).append(this.reason).toHashCode();
	}
}
