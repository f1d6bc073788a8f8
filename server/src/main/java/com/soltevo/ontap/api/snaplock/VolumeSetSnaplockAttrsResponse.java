package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for volume-set-snaplock-attrs; the call returns no output fields.
 */
@Api("volume-set-snaplock-attrs")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class VolumeSetSnaplockAttrsResponse implements APIResponse<VolumeSetSnaplockAttrsRequest>, Serializable { // volume-set-snaplock-attrs
	private static final long serialVersionUID = 1L;

	/**
	 * With no state, any two instances of this type are equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if ((obj instanceof VolumeSetSnaplockAttrsResponse) == false) { return false; }
		return true;
	}

	/**
	 * An empty HashCodeBuilder gives the same constant for every instance, matching equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
