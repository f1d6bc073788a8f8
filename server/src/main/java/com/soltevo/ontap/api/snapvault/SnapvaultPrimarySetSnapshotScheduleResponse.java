/*
 * Reply to the set-schedule call with no output fields. It pairs with its request under the same
 * API name, families and error codes.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-set-snapshot-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTBUSY",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimarySetSnapshotScheduleResponse
	implements APIResponse<SnapvaultPrimarySetSnapshotScheduleRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Every instance of this class or a subclass equals every other, and hashCode returns one
	// constant to match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimarySetSnapshotScheduleResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
