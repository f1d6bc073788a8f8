/*
 * Stands for the empty reply to export-policy-destroy: it has no fields, and its type parameter
 * ties it back to ExportPolicyDestroyRequest.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-policy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ExportPolicyDestroyResponse implements APIResponse<ExportPolicyDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyDestroyResponse))
			return false;
		// no fields to compare
		return true;
	}
	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value of 17, so every instance hashes
		// alike, which matches equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
