/*
 * An empty result of the password-change call that carries no data; its annotations name the call
 * and the error codes it may report, and APIResponse pairs it with its request type.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-modify-password")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EINVALIDPASSWORD","EONTAPI_EPERM" })
public class UseradminUserModifyPasswordResponse implements APIResponse<UseradminUserModifyPasswordRequest>, Serializable 
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminUserModifyPasswordResponse)) {
			return false;
		}

		// Any two instances are equal, since there is no state to compare.
		return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so the hash is always the builder's starting value of 17, which
		// is consistent with all instances being equal.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
