/*
 * Typed request for lun-start, linked to LunStartResponse through its generic parameter. It
 * carries no fields. Its families, public status and five possible error codes are declared only
 * as annotations.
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
 * Request of "lun-start".
 */
@Api("lun-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOENT", "EONTAPI_EROFS", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_VDISK_NOT_STOPPED"})
public class LunStartRequest implements APIRequest<LunStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunStartRequest)) {
			return false;
		}
		// With no appended fields, this returns true for any LunStartRequest passed in.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns 17, the builder's starting value, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
