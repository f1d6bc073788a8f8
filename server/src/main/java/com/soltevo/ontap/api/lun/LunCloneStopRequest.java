/*
 * Typed request for the lun-clone-stop call, linked by its generic parameter to
 * LunCloneStopResponse. The class carries no input fields. The call, its families, its public
 * status and the error codes it may raise come only from annotations.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "lun-clone-stop".
 */
@Api("lun-clone-stop")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunCloneStopRequest implements APIRequest<LunCloneStopResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunCloneStopRequest)) {
			return false;
		}
		// The builder starts out equal and nothing is appended, so any two LunCloneStopRequest
		// objects compare equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
