/*
 * Reply type for iscsi-service-start, carrying no fields. Its annotations repeat the request's API
 * name, families, status and error codes so the pair match.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>the response to the {@link com.soltevo.ontap.api.iscsi.IscsiServiceStartRequest} API.</p>
 *
 */
@Api("iscsi-service-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINTERNALERROR","EREVERTINPROGRESS","EVSERVERNOTRUNNING","E_SAN_NOT_READY"})
public class IscsiServiceStartResponse implements APIResponse<IscsiServiceStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		// Null and objects of other types fail this check.
		return rhs instanceof IscsiServiceStartResponse;

	}

	@Override
	public int hashCode() {
		// An empty builder gives one fixed value, so every instance hashes alike, as equals
		// requires when all instances compare equal.
		return new HashCodeBuilder().toHashCode();

	}
}
