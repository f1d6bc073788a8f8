package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Clears the SCSI-3 Persistent Reservation information for the specified lun.
 */
@Api("lun-clear-persistent-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVOLUMEBUSY"})
public class LunClearPersistentReservationInfoRequest implements APIRequest<LunClearPersistentReservationInfoResponse>, Serializable {
	// The API lists an error code for a LUN that is not disabled, so the LUN may need to be
	// offline before this call.
	private static final long serialVersionUID = 1L;


	// This must be the full path of the LUN, such as a volume path followed by the LUN name, not
	// just the LUN name.
	private String path;


	/**
	 * Fully qualified path name of the lun whose SCSI-3 Persistent Reservations have to be cleared.
	 * <br>Required: true
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * Fully qualified path name of the lun whose SCSI-3 Persistent Reservations have to be cleared.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Fully qualified path name of the lun whose SCSI-3 Persistent Reservations have to be cleared.
	 */
	public LunClearPersistentReservationInfoRequest withPath(String path) {
		this.path = path;
		return this;
	}



	// Equality depends only on the path. A null path equals another null path.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunClearPersistentReservationInfoRequest)) {
			return false;
		}

		LunClearPersistentReservationInfoRequest that = (LunClearPersistentReservationInfoRequest)obj;
		return new EqualsBuilder().append(this.path, that.path)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.path)
				.toHashCode();
	}
}
