/*
 * Typed request for lun-get-geometry, linked to LunGetGeometryResponse by its generic parameter.
 * It holds no fields, so the annotations alone declare its families, public status and possible
 * errors.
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
 * Request of "lun-get-geometry".
 */
@Api("lun-get-geometry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetGeometryRequest implements APIRequest<LunGetGeometryResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetGeometryRequest)) {
			return false;
		}
		// An empty builder stays equal, so this returns true for every instance of the class.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Constant 17 for all instances.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
