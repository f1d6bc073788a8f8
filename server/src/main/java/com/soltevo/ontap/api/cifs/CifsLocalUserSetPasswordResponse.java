/*
 * Empty result of the cifs-local-user-set-password call. With no fields, equals accepts any
 * instance of this class, and hashCode returns one constant for all instances, so equal objects
 * always hash alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-user-set-password")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserSetPasswordResponse implements APIResponse<CifsLocalUserSetPasswordRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof CifsLocalUserSetPasswordResponse);
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value of 17, which is shared
		// by every instance.
		return new HashCodeBuilder().toHashCode();
	}
}
