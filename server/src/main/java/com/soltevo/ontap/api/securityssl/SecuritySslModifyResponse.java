/*
 * Result type for the security-ssl-modify call that carries no fields, so its equality and hash
 * depend only on type and every instance is interchangeable with any other.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API modifies the SSL configuration on a vServer.
 */
@Api("security-ssl-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SecuritySslModifyResponse implements APIResponse<SecuritySslModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		// With no state to compare, any object of this class, or of a subclass, counts as equal.
		if (obj == this)
			return true;
		else
			return obj instanceof SecuritySslModifyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its fixed starting value and every instance
		// gets the same hash, which keeps it consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
