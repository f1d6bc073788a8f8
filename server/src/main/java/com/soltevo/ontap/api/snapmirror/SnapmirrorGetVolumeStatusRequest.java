package com.soltevo.ontap.api.snapmirror;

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
 * These annotations match SnapmirrorGetVolumeStatusResponse, including the six declared error
 * codes.
 */
@Api("snapmirror-get-volume-status")
@Family( {"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno( {"EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTLOCAL",
		"EVOLUMEOFFLINE", "EVOLUME_RELSTATUS_UNKNOWN", "EVOL_RESTRICTED"})
public class SnapmirrorGetVolumeStatusRequest implements APIRequest<SnapmirrorGetVolumeStatusResponse>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// Unlike most inputs in this package, volume is marked required. Nothing in this class rejects
	// a null or empty value, though.
	private String volume;

	/**
	 * Sets the value of volume
	 * 
	 * @Argument volume The new value of volume
	 * @Required
	 * @Return void
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * Retrieves the value of volume
	 * 
	 */
	public String getVolume() {
		return this.volume;
	}

	/**
	 * Sets the value of volume
	 * 
	 * @Argument volume The new value of volume
	 * @Required
	 * @Return SnapmirrorGetVolumeStatusRequest
	 */
	public SnapmirrorGetVolumeStatusRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetVolumeStatusRequest))
			return false;
		SnapmirrorGetVolumeStatusRequest RHS = (SnapmirrorGetVolumeStatusRequest) obj;
		// Equality and hash depend on volume alone, including when it is null.
		return new EqualsBuilder().append(this.volume, RHS.volume).isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volume).toHashCode();
	}
}
