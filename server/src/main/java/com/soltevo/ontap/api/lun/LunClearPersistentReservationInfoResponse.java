/*
 * Empty response to lun-clear-persistent-reservation-info: it has no output fields, so any two
 * instances are equal and hash the same.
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
 * Clears the SCSI-3 Persistent Reservation information for the specified lun.
 */
@Api("lun-clear-persistent-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVOLUMEBUSY"})
public class LunClearPersistentReservationInfoResponse implements APIResponse<LunClearPersistentReservationInfoRequest>, Serializable {
	private static final long serialVersionUID = 1L;




	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunClearPersistentReservationInfoResponse)) {
			return false;
		}
		// With no fields, passing the instanceof check decides equality. This includes instances
		// of any subclass.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder always yields the same starting value, which keeps hashCode
		// consistent with this all-equal equals.
		return new HashCodeBuilder().toHashCode();
	}
}
