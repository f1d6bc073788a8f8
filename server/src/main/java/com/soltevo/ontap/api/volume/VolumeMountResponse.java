/*
 * Typed reply to volume-mount that holds no data. It is paired with VolumeMountRequest through the
 * APIResponse type parameter.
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

/**
 * Mount a volume at a junction point.
 */
@Api("volume-mount")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EJUNCTION_CREATE_FAILED","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUME_TYPE_NOT_SUPPORTED","EVOL_ALREADY_MOUNTED","EVOL_MOUNT_FAILED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeMountResponse implements APIResponse<VolumeMountRequest>,Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMountResponse)) {
			return false;
		}
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's fixed starting value, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
