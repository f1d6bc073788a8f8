/*
 * Empty response for the audit-log-add-entry call. It has no output fields, so any two instances
 * compare equal.
 */
package com.soltevo.dfm.api.audit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add an entry to the audit log of the server.
 * 
 * 
 */
@Api("audit-log-add-entry")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINVALIDINPUT"})
public class AuditLogAddEntryResponse implements APIResponse<AuditLogAddEntryRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof AuditLogAddEntryResponse;
	}

	// With nothing appended the builder returns its fixed seed value, so every instance shares one
	// hash code, which agrees with equals.
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
