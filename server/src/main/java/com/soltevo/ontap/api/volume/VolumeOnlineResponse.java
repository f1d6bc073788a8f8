/*
 * Reply type for volume-online with no fields, tied to VolumeOnlineRequest through APIResponse and
 * annotated with its families, public status and the error codes listed for the call.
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

@Api("volume-online")
@Family({
	"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAGGR_UNSUPPORTED_OPTION_CONTROLLER_REPLACEMENT_TRANSITION", "EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EVOLUMEPLEXINVALID", "EVOLUME_UNSUPPORTED_OPTION_SIDL", "EVOLUME_UNSUPPORTED_OPTION_VMALIGN", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeOnlineResponse implements APIResponse<VolumeOnlineRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeOnlineResponse)) {
			return false;
		}

		// Having no fields, every instance equals every other instance of this class.
		return true;
		
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the result is always HashCodeBuilder's starting value 17,
		// consistent with every instance being equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
