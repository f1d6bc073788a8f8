/*
 * Models the reply of the call tagged lun-set-space-reservation-info, matched to
 * LunSetSpaceReservationInfoRequest, as a type with no state, so one instance is as good as any
 * other.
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
 * Model class for lun-set-space-reservation-info zapi response. <br>
 * This class doesn't contain any field. Used to bring out success/failure information implicitly.
 */
@Api("lun-set-space-reservation-info")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOSPC", "ESETSPCRESERROR",
		"EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED",
		"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunSetSpaceReservationInfoResponse implements APIResponse<LunSetSpaceReservationInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test is the only check: any object of this class or a subclass is equal
		// to this one, and null fails it.
		if (!(obj instanceof LunSetSpaceReservationInfoResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed starting constant, so all instances
		// share one hash, as equals requires.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
