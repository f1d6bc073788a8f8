/*
 * Gives the call tagged lun-set-share, paired with LunSetShareRequest, a reply type that holds no
 * data, so equality reduces to a type check.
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
 * Model class for lun-set-share zapi response. <br>
 * This class doesn't contain any field. Used to bring out success/failure information implicitly.
 */
@Api("lun-set-share")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVOLUMEBUSY", "VDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
		"VDISK_ERROR_NO_SUCH_VDISK" })
public class LunSetShareResponse implements APIResponse<LunSetShareRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and objects of other types fail here; everything that passes is equal, because
		// there are no fields left to compare.
		if (!(obj instanceof LunSetShareResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance returns the same builder constant, which agrees with equals treating all
		// instances as one value.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
