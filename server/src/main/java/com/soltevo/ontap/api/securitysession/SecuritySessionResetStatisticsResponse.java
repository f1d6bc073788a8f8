/*
 * Empty response of security-session-reset-statistics. It is marked StatusEnum.UNSUPPORTED,
 * declares no fields, and through APIResponse pairs with SecuritySessionResetStatisticsRequest.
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

@Api("security-session-reset-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionResetStatisticsResponse
    implements APIResponse<SecuritySessionResetStatisticsRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Having no fields, any two instances compare equal.
		return obj instanceof SecuritySessionResetStatisticsResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder yields its starting value, so all instances share one
		// hash code, in line with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
