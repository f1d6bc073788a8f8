/*
 * Stands for the empty reply of lun-set-space-reservation-info: it has no fields, so every
 * instance carries the same information.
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

@Api("lun-set-space-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
	"EONTAPI_ENOSPC", "EONTAPI_EROFS", "ESETSPCRESERROR",
	"EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED",
	"EVDISK_ERROR_RESTORE_INACCESSIBLE",
	"EVDISK_ERROR_VOLUME_UNPROCESSED",
	"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class LunSetSpaceReservationInfoResponse implements APIResponse<LunSetSpaceReservationInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		// With no state to compare, any two instances are equal, and null gives false because
		// instanceof fails on null.
		return (obj instanceof LunSetSpaceReservationInfoResponse);
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder yields the same constant for every instance, which keeps
		// hashCode consistent with equals treating all instances alike.
		return new HashCodeBuilder().toHashCode();
	}
	
}
