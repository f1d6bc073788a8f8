/*
 * Empty result of vfiler-disable-visibility-interval-snapshots. It holds no data, so any two
 * instances compare equal and share a single constant hash code.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-disable-visibility-interval-snapshots")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND"})
public class VfilerDisableVisibilityIntervalSnapshotsResponse implements APIResponse<VfilerDisableVisibilityIntervalSnapshotsRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also rejects null, so equals(null) returns false, while instances of
		// subclasses compare equal.
		return (obj instanceof VfilerDisableVisibilityIntervalSnapshotsResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
