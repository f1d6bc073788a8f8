/*
 * Result type of the vscan-status-modify call, linked to VscanStatusModifyRequest through
 * APIResponse and declaring the same error codes; it has no fields and so carries no output
 * values.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-status-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSERVERNOTFOUND",  "EINTERNALERROR",  "EINVALIDINPUTERROR",  "EOPNOTSUPPORTED",  "EVSERVERNOTFOUND",  "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE",  "E_NO_SCANNER_POOL_ACTIVE",  "E_VSCAN_CAPABILITY_NOT_ENABLED",  "E_VSCAN_JOB_DELETE_FAILED",  "E_VSCAN_JOB_QUEUE_FAILED",  "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanStatusModifyResponse implements APIResponse<VscanStatusModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanStatusModifyResponse)) {
			return false;
		}
		// With no state to compare, every VscanStatusModifyResponse equals every other.
		return true;
	}
	
	@Override
	public int hashCode() {
		// Appends nothing, so all instances share one hash code, as equals requires.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
