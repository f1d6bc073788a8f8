/*
 * Empty result of vfiler-disable-snapshot-creation, sharing its request's unsupported status and
 * error codes; with no fields, every instance equals every other.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-disable-snapshot-creation")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTCOMPLETED"})
public class VfilerDisableSnapshotCreationResponse implements APIResponse<VfilerDisableSnapshotCreationRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof VfilerDisableSnapshotCreationResponse);
	}

	@Override
	public int hashCode() {
		// Returns the builder's starting value unchanged, the same number for all instances, as
		// equals requires.
		return new HashCodeBuilder().toHashCode();
	}
}
