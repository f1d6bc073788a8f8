/*
 * Holds the two inputs, enable and path, for the call tagged lun-set-space-reservation-info, whose
 * reply type is LunSetSpaceReservationInfoResponse. Each field can be set either through a plain
 * setter or through a with method that returns this for chaining. equals and hashCode use the same
 * two fields in the same order, so a request can serve as a map or set key.
 */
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
 * Model class to request lun-set-space-reservation-info zapi.
 * <p>
 * Attribute enable(Boolean - mandatory) : "true | false" Used to enable or disable space reservation for LUNs.
 * </p>
 * <p>
 * Attribute path(String - mandatory) :/vol/vol1/lun1.
 * </p>
 */
@Api("lun-set-space-reservation-info")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOSPC", "ESETSPCRESERROR",
		"EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED",
		"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunSetSpaceReservationInfoRequest implements APIRequest<LunSetSpaceReservationInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean enable;

	private String path;

	@Input("enable")
	@Type("boolean")
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	// Returns the boxed value as stored, so it is null until setEnable or withEnable has run.
	public Boolean isEnable() {
		return enable;
	}

	/**
	 * @see #setEnable(Boolean)
	 */
	public LunSetSpaceReservationInfoRequest withEnable(Boolean enable) {
		this.enable = enable;
		return this;
	}

	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * @see #setPath(String)
	 */
	public LunSetSpaceReservationInfoRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunSetSpaceReservationInfoRequest)) {
			return false;
		}
		LunSetSpaceReservationInfoRequest that = (LunSetSpaceReservationInfoRequest) obj;
		// EqualsBuilder compares nulls safely: two requests with enable true and path
		// /vol/vol1/lun1 are equal, while enable null against enable false is not.
		return new EqualsBuilder().append(this.enable, that.enable).append(this.path, that.path).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal requests hash alike; changing a field after
		// the request is used as a key changes its hash.
		return new HashCodeBuilder().append(this.enable).append(this.path).toHashCode();
	}
}
