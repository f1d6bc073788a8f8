/*
 * Typed reply to volume-move-abort that has no fields. It is paired with VolumeMoveAbortRequest
 * through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API aborts the data motion for volume operation while it is in the
 * middle of a data transfer.
 */
@Api("volume-move-abort")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveAbortResponse implements APIResponse<VolumeMoveAbortRequest>,Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and objects of other types are rejected here, before the unconditional true below.
		if (!(obj instanceof VolumeMoveAbortResponse)) {
			return false;
		}
		// Having no state, every instance of this class equals every other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields the same value for all instances, matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
