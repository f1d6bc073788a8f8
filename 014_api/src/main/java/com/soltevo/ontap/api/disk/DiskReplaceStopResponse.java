/*
 * Empty result type for the "disk-replace-stop" call, typed back to DiskReplaceStopRequest; with
 * no fields, equality reduces to a type check.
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

@Api("disk-replace-stop")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTSTARTED", "EOP_DISALLOWED_DURING_REVERT" })
public class DiskReplaceStopResponse implements APIResponse<DiskReplaceStopRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskReplaceStopResponse)) {
			return false;
		}
		// Any instance of this class or a subclass passes the check above and counts as equal,
		// since there is no state to compare.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
