/*
 * Empty result of the security-key-manager-setup call: it declares no outputs, so a successful
 * call carries no data. Every instance equals every other and all of them hash to 17,
 * HashCodeBuilder's starting value when nothing is appended, which keeps equals and hashCode
 * consistent.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-setup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerSetupResponse implements APIResponse<SecurityKeyManagerSetupRequest>, Serializable {

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerSetupResponse)) {
			return false;
		}
		// With no fields to compare, passing the type check is enough for equality.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();

	}


	private static final long serialVersionUID = 1L;
}
