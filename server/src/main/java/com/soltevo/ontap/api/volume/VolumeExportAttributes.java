/*
 * Mutable value bean with a single optional policy string, filled through setPolicy or the
 * chaining withPolicy. Two instances are equal when their policy strings are equal, null included,
 * and the hash follows the same field.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the volume-export-attributes typedef; a field left null is not sent.
 */
@Typedef("volume-export-attributes")
public class VolumeExportAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, and null is kept as it is rather than replaced by a default.
	 */
	private String policy;

	@Element("policy")
	@Type("string")
	@Optional
	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public String getPolicy() {
		return this.policy;
	}

	/**
	 * Sets the same field as setPolicy and returns this for chaining.
	 */
	public VolumeExportAttributes withPolicy(String policy) {
		this.policy = policy;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeExportAttributes)) {
			return false;
		}
		VolumeExportAttributes that = (VolumeExportAttributes) obj;
		// Compares the policy with String.equals, so the match is case-sensitive; two null
		// policies match.
		return new EqualsBuilder()
			.append(this.policy, that.policy)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// 17 * 37 = 629 for a null policy, or 629 plus the string's hashCode otherwise.
		return new HashCodeBuilder()
			.append(this.policy)
			.toHashCode();
	}
}
