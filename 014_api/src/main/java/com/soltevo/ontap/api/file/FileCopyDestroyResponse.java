/*
 * Empty reply for file-copy-destroy. With no fields, equals returns true for any two
 * FileCopyDestroyResponse objects, and hashCode is one constant for all, which keeps the two
 * consistent.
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

@Api("file-copy-destroy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENODENOTFOUND", "EOD_INVALID_INPUT", "EOD_NOT_READY", "EOD_NO_MEMORY", "EOD_NO_SESSION", "EOD_VOL_MISSING", "EOD_VOL_OFFLINE"})
public class FileCopyDestroyResponse implements APIResponse<FileCopyDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) returns false as the Object contract
		// requires.
		if (!(obj instanceof FileCopyDestroyResponse))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so this is the builder seed, 17.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
