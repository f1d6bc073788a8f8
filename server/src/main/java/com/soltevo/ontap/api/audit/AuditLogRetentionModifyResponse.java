/*
 * Empty reply to the 'audit-log-retention-modify' call, linked to AuditLogRetentionModifyRequest
 * through its generic parameter; it has no fields, so any two instances compare equal.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * Response of the <br>audit-log-retention-modify</br> API; it carries no output elements.
 *
 */
@Api("audit-log-retention-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogRetentionModifyResponse implements APIResponse<AuditLogRetentionModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogRetentionModifyResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value, 17 by default, so
		// every instance shares one hash, which agrees with equals treating all instances as
		// equal.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
