/*
 * Reply for the vfiler-volume-snapshot-create call, marked unsupported; it carries no data, so
 * equality is a pure type check.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-volume-snapshot-create")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTCOMPLETED"})
public class VfilerVolumeSnapshotCreateResponse implements APIResponse<VfilerVolumeSnapshotCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/* Object */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Any instance matches any other; null or another type returns false.
		return obj instanceof VfilerVolumeSnapshotCreateResponse;
	}

	@Override
	public int hashCode() {
		// Constant 17 for all instances, consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
