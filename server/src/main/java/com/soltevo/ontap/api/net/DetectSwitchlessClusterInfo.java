/*
 * A value type with no fields, so every instance equals every other instance of the class.
 * hashCode is the builder's seed, 17, for all of them.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the detect-switchless-cluster-info typedef; a field left null is not sent.
 */
@Typedef("detect-switchless-cluster-info")
public class DetectSwitchlessClusterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DetectSwitchlessClusterInfo)) {
			return false;
		}
		// With nothing appended, the builder always reports equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
