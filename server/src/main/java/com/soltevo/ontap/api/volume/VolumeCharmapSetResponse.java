/*
 * An empty reply type for the charmap-set call. It holds no fields and serves only as the typed
 * result paired with VolumeCharmapSetRequest.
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

@Api("volume-charmap-set")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHARMAP_INVALID", "ECHARMAP_NO_PERSIST", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class VolumeCharmapSetResponse implements APIResponse<VolumeCharmapSetRequest>, Serializable {
private static final long serialVersionUID = 1L;

	// Any two instances compare equal, since there is no state to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCharmapSetResponse)) return false;
		return true;
	}
	// Returns the builder's starting value of 17 for every instance, which matches the all-equal
	// rule above.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		return b.toHashCode();
	}
}
