/*
 * Holds the two inputs of the lun-set-space-reservation-info call, a LUN path and whether space
 * reservation should be on, as a serializable bean whose paired response carries no data. Values
 * go in through plain setters or through chained with-methods, which return the same object so one
 * expression can fill it. equals and hashCode read the same two fields in the same order, so
 * requests with equal path and flag are interchangeable as map keys.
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

@Api("lun-set-space-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
	"EONTAPI_ENOSPC", "EONTAPI_EROFS", "ESETSPCRESERROR",
	"EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED",
	"EVDISK_ERROR_RESTORE_INACCESSIBLE",
	"EVDISK_ERROR_VOLUME_UNPROCESSED",
	"EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class LunSetSpaceReservationInfoRequest implements APIRequest<LunSetSpaceReservationInfoResponse> , Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed, so it stays null when never set, and an unset request compares equal only to another
	// request whose enable is also unset.
	private Boolean enable;
	private String path;

	/**
	 * 
	 * Contains "true" if the given LUN 
	 * is to be space reserved, otherwise, 
	 * it contains "false"
	 *
	 */
	@Input("enable")
	@Type("boolean")
	public void setEnable(Boolean enable) {
		this.enable = enable;
	}
	// Returns the boxed value unchanged; a caller that unboxes it into a primitive boolean throws
	// NullPointerException when enable was never set.
	public Boolean isEnable() {
		return this.enable;
	}
	public LunSetSpaceReservationInfoRequest withEnable(Boolean enable) {
		this.enable = enable;
		return this;
  	}

	/**
	 * 
	 * A fully qualified NAS path, starting at the root:
	 *  /vol/<vol-name>[/<qtree-name>[/<path-to-file>]] 
	 * for example, /vol/vol0/etc/passwd. 
	 * On 7-Mode systems, A NAS path can also be specified
	 * relative to the default vfiler.
	 *
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return this.path;
	}
	public LunSetSpaceReservationInfoRequest withPath(String path) {
		this.path = path;
		return this;
  	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunSetSpaceReservationInfoRequest)) {
			return false;
		}
		LunSetSpaceReservationInfoRequest rhs = (LunSetSpaceReservationInfoRequest)obj;
		// EqualsBuilder compares null-safely, so two requests whose path is null on both sides
		// count as equal on that field.
		return new EqualsBuilder()
				.append(this.enable, rhs.enable)
				.append(this.path, rhs.path)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.enable)
				.append(this.path)
				.toHashCode();
	}
}
