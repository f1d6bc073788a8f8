/*
 * An empty, serializable reply object for "file-move-destroy" with the same call annotations as
 * its request. It carries no outputs, so every instance is interchangeable.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-move-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOD_JOB_NOT_FOUND",
	"EOD_NOT_READY",
	"EOD_NO_SESSION",
	"EOD_WOULD_DELETE_MOVE_DEST",
	"EONTAPI_ENOMEM",
	"EONTAPI_ENOSPC",
	"EOPNOTSUPPORTED",
	"EVOLUMEQUIESCED"
})
public class FileMoveDestroyResponse implements APIResponse<FileMoveDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// With no fields to compare, any FileMoveDestroyResponse, or an instance of a subclass, equals
	// any other.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof FileMoveDestroyResponse)) {
			return false;
		}

		return true;
	}

	// Nothing is appended, so HashCodeBuilder returns its starting value of 17 for every instance,
	// which matches equals treating all instances as equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
