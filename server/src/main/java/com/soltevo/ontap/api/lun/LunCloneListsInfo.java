/*
 * Value type for the lun-clone-lists-info typedef with no fields. Every instance is equal to every
 * other and shares one hash code.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for the lun-clone-lists-info typedef; a field left null is not sent.
 */
@Typedef("lun-clone-lists-info")
public class LunCloneListsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunCloneListsInfo)) {
			return false;
		}
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its starting value of 17 for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
