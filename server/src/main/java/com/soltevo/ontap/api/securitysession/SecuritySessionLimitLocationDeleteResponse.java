/*
 * Reply type of the security-session-limit-location-delete call, tied back to its request through
 * the generic. It carries no fields, so every instance is interchangeable with every other.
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

@Api("security-session-limit-location-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitLocationDeleteResponse implements APIResponse<SecuritySessionLimitLocationDeleteRequest>,
		Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionLimitLocationDeleteResponse)) {
			return false;
		}
		// With no state to compare, any two instances of this type count as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields the same constant every time, which matches the all-equal rule
		// in equals.
		return new HashCodeBuilder().toHashCode();
	}

}
