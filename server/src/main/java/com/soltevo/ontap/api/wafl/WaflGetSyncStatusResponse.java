/*
 * Empty response of wafl-get-sync-status with no output fields, so every instance equals every
 * other and all of them share one hash code.
 */
package com.soltevo.ontap.api.wafl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "wafl-get-sync-status".
 */
@Api("wafl-get-sync-status")
@Family({"ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class WaflGetSyncStatusResponse implements APIResponse<WaflGetSyncStatusRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WaflGetSyncStatusResponse)) {
			return false;
		}
		// Nothing is appended, so the builder reports equal for any two instances that passed the
		// type test.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance returns the builder's seed, 17.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
