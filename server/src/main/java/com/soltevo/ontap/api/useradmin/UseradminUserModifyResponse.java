/*
 * An empty result of the user-modify call that carries no data; the annotations name the call and
 * its error code, and APIResponse pairs it with its request type.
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

@Api("useradmin-user-modify")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminUserModifyResponse implements APIResponse<UseradminUserModifyRequest>, Serializable 
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminUserModifyResponse)) {
			return false;
		}

		// Every instance equals every other, as there are no fields.
		return true;
	}

	@Override
	public int hashCode() {
		// Always 17, which keeps hashing consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
