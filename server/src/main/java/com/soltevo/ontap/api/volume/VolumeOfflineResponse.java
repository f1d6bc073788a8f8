/*
 * Reply type for volume-offline with no fields, paired with VolumeOfflineRequest through
 * APIResponse and carrying the same family, status and error-code annotations as that request.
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
@Family({
	"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEBUSY", "EVOLUMECIFSTERMINATE", "EVOLUMEOFFLINE",
		"EVOLUME_IS_ONDEMAND_SOURCE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeOfflineResponse implements APIResponse<VolumeOfflineRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeOfflineResponse)) {
			return false;
		}

		// With no state to compare, any two instances of this class are equal.
		return true;
		
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder with nothing appended returns its initial value 17, so every instance
		// hashes to 17, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
