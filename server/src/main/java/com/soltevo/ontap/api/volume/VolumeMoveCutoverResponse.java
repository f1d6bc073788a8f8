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
 * This API ends the data motion for volume move operation by disconnecting
 * the hosts from the source volume and reconnecting it to the new destination
 * volume.
 */
@Api("volume-move-cutover")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMoveCutoverResponse implements APIResponse<VolumeMoveCutoverRequest>,Serializable {
	// This response has no fields; only the call's status matters.
	private static final long serialVersionUID = 1L;

	// All instances compare equal because there is no state.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveCutoverResponse)) {
			return false;
		}
		return true;
	}

	// A constant hash, consistent with the all-equal equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}

}
