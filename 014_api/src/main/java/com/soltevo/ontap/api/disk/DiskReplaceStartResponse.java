/*
 * Empty result type for the "disk-replace-start" call, typed back to its request class through the
 * generic parameter. It holds no fields, so any two instances of it are equal.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-replace-start")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EALREADYSTARTED", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EDISKTOOSMALL",
		"EINTERNALERROR", "ENOTDISKOWNER", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "EVOLUMEOFFLINE" })
public class DiskReplaceStartResponse implements APIResponse<DiskReplaceStartRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskReplaceStartResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so HashCodeBuilder returns its starting value of 17 for every
		// instance, which agrees with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
