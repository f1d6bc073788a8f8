/*
 * Models the empty reply to the volume-move-trigger-abort call. It is tied to
 * VolumeMoveTriggerAbortRequest through the APIResponse type parameter and repeats that request's
 * API name, family, status and error codes.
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

@Api("volume-move-trigger-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EVOLUMEDOESNOTEXIST", "EVOLUME_MOVE_COMPLETED" })
public class VolumeMoveTriggerAbortResponse
	implements APIResponse<VolumeMoveTriggerAbortRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	

	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		if (!(obj instanceof VolumeMoveTriggerAbortResponse)) return false;
		// Since no state exists, any instance of this class equals any other.
		return true;
	}

	@Override
	public int hashCode() {
		// Appending nothing yields one fixed hash for all instances, matching equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
