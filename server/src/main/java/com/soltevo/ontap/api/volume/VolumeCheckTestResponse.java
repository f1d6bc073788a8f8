/*
 * An empty reply type for the volume-check-test call, paired with VolumeCheckTestRequest, and it
 * holds no fields.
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

@Api("volume-check-test")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VolumeCheckTestResponse implements APIResponse<VolumeCheckTestRequest>, Serializable {
private static final long serialVersionUID = 1L;

	// Equality rests on type alone, so any two instances are equal, and an instance is never equal
	// to null.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true; 
		if(!(obj instanceof VolumeCheckTestResponse)) return false;
		return true;
	}
	// No fields are appended, so every instance hashes to 17, matching the all-equal rule in
	// equals.
	@Override
	public int hashCode() {
		HashCodeBuilder b = new HashCodeBuilder();
		return b.toHashCode();
	}
}
