/*
 * Carries the result of the volume-space-list-info-iter-end call, which has no output fields. Any
 * two instances are therefore equal and share one hash code.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info-iter-end")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class VolumeSpaceListInfoIterEndResponse implements IterEndAPIResponse<VolumeSpaceListInfoIterEndRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public VolumeSpaceListInfoIterEndResponse() {
		super();
	}

	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoIterEndResponse) == false) {
			return false;
		}
		// With no fields to compare, reaching here means obj is a non-null instance of this class
		// (instanceof is false for null), so equality holds.
		return true;
	}

	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's starting value, which agrees
		// with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
