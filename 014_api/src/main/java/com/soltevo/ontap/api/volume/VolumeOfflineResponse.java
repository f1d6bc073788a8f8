/*
 * Models the reply to the volume-offline call, which has no output fields. The class is tied to
 * VolumeOfflineRequest through its APIResponse type parameter and carries the same API name,
 * families, status and error codes as that request.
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

@Api("volume-offline")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMECIFSTERMINATE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeOfflineResponse
	implements APIResponse<VolumeOfflineRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	

	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		if (!(obj instanceof VolumeOfflineResponse)) return false;
		// With no fields to compare, any two instances are equal, while null or another type fails
		// the instanceof test above.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so all instances share one hash, which keeps hashCode consistent
		// with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
