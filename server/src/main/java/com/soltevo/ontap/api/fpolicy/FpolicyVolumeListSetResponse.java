/*
 * Stands for the result of the same call and holds no fields, so its type is all it carries.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fpolicy-volume-list-set")
@Family(value = { "ontap-c", "vfiler" })
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED" })
public class FpolicyVolumeListSetResponse implements APIResponse<FpolicyVolumeListSetRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof FpolicyVolumeListSetResponse == false) {
			return false;
		}
		// Any two instances are equal, which matches the constant hash code below.
		return true;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// With nothing appended, the default HashCodeBuilder returns its starting value, 17, for
		// every instance.
		return hashCodeBuilder.toHashCode();
	}

}
