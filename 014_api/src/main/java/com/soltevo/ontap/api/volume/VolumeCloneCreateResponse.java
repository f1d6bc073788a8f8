/*
 * Stands for the reply to the synchronous clone-create call. It has no fields, so every instance
 * holds no data and serves only as the typed result paired with VolumeCloneCreateRequest.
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

@Api("volume-clone-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDP_CLONE_NOT_ALLOWED", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONDEMAND_CANT_CREATE_FILE", "EONTAPI_EEXIST", "ESNAPSHOTBUSY", "ESNAPSHOTDOESNOTEXIST", "ESNAPSHOT_NOT_EXPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOL_ALREADY_MOUNTED", "EVOL_MAX_CLONEDEPHREACHED", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeCloneCreateResponse implements APIResponse<VolumeCloneCreateRequest>, Serializable {
private static final long serialVersionUID = 1L;

	// With no fields, any two instances are equal; the only check is on type, and null fails the
	// instanceof test.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCloneCreateResponse)) return false;
		return true;
	}
	// No fields are appended, so HashCodeBuilder returns its starting value of 17 for every
	// instance, which keeps equal instances hashing alike.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		return b.toHashCode();
	}
}
