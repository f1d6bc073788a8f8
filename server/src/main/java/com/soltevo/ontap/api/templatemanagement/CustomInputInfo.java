/*
 * Value type with no fields of its own, so every instance equals every other and all share one
 * hash code.
 */
package com.soltevo.ontap.api.templatemanagement;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the custom-input-info typedef; a field left null is not sent.
 */
@Typedef("custom-input-info")
public class CustomInputInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CustomInputInfo)) {
			return false;
		}
		// With nothing appended, EqualsBuilder reports true, so the instanceof test alone decides.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With no appends, the builder returns its seed, 17, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
