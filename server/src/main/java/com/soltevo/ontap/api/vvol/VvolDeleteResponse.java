/*
 * Empty reply for vvol-delete: it has no fields, so its type is all it carries. equals returns
 * true for any two instances, and hashCode gives every instance the same value, which keeps the
 * two methods consistent.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vvol-delete")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR",
        "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolDeleteResponse implements APIResponse<VvolDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public VvolDeleteResponse() {}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VvolDeleteResponse)) {
			return false;
		}

		// No fields: every instance is equal to every other
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the result is the builder's starting value, 17 by default, for
		// every instance.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

		return hashCodeBuilder
			.toHashCode();
	}

}
