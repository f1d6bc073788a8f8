/*
 * Models the empty reply to the volume-move-trigger-cutover call. It is tied to
 * VolumeMoveTriggerCutoverRequest by the APIResponse type parameter and carries the same API name,
 * family, status and error codes.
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

@Api("volume-move-trigger-cutover")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EJOBNOTINCUTOVERDEFERRED", "EOBJECTNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeMoveTriggerCutoverResponse
	implements APIResponse<VolumeMoveTriggerCutoverRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	

	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		if (!(obj instanceof VolumeMoveTriggerCutoverResponse)) return false;
		// Any two instances compare equal, because there are no fields whose values could differ.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder gives every instance the same hash, which agrees with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
