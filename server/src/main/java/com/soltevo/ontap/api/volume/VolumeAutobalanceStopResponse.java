/*
 * Empty response for the volume-autobalance-stop call, tied to its request type; it has no output
 * fields, so any two instances compare equal and share one hash code.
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

@Api("volume-autobalance-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR",
	"EINVALIDINPUTERROR", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED"})
public class VolumeAutobalanceStopResponse
		implements APIResponse<VolumeAutobalanceStopRequest>,
				Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeAutobalanceStopResponse)) {
			return false;
		}

		// Any other instance of this type is equal, because there are no fields to compare;
		// hashCode below agrees by appending nothing and returning the builder's fixed starting
		// value.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
