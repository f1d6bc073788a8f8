/*
 * Value type for cifs-domain-preferred-dc with no declared fields, so all instances are equal and
 * share a single hash code.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the cifs-domain-preferred-dc typedef; a field left null is not sent.
 */
@Typedef("cifs-domain-preferred-dc")
public class CifsDomainPreferredDc implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsDomainPreferredDc)) {
			return false;
		}
		// With nothing appended the builder reports equal, so this is true for any two instances.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns the builder's constant starting value for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
