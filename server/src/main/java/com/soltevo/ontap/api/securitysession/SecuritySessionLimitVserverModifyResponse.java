/*
 * Response of security-session-limit-vserver-modify. It declares no output fields, so its
 * instances carry no data, and APIResponse pairs it with SecuritySessionLimitVserverModifyRequest.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-vserver-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitVserverModifyResponse
    implements APIResponse<SecuritySessionLimitVserverModifyRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no fields to compare, any two instances are equal.
		return obj instanceof SecuritySessionLimitVserverModifyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so HashCodeBuilder returns only its starting value. Every instance
		// therefore hashes the same, which matches equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
