/*
 * Models the reply of the call tagged lun-start, paired with LunStartRequest, as a type with no
 * state: there are no fields, so any two instances are interchangeable.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Model class for lun-start zapi response. <br>
 * This class doesn't contain any field. Used to bring out success/failure information implicitly.
 */
@Api("lun-start")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_ENOENT", "EONTAPI_EROFS", "EVDISK_ERROR_NO_SUCH_VDISK",
		"EVDISK_ERROR_VDISK_NOT_STOPPED" })
public class LunStartResponse implements APIResponse<LunStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Only the type is checked: an instance of this class or of a subclass passes and is
		// equal, and null does not.
		if (!(obj instanceof LunStartResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the builder's unchanged starting constant for every instance, which is
		// consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
