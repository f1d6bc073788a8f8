/*
 * Reply type for iscsi-service-stop, holding no data. Its annotations match those on
 * IscsiServiceStopRequest so request and reply describe the same call.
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
 * <p>the response to the {@link com.soltevo.ontap.api.iscsi.IscsiServiceStopRequest} API.</p>
 *
 */
@Api("iscsi-service-stop")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ENOTSTARTED","E_SAN_NOT_READY"})
public class IscsiServiceStopResponse implements APIResponse<IscsiServiceStopRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		// Any instance equals any other, since there is no state to differ; null fails instanceof.
		return rhs instanceof IscsiServiceStopResponse;

	}

	@Override
	public int hashCode() {
		// The empty builder returns a constant, keeping the hash consistent with equals.
		return new HashCodeBuilder().toHashCode();

	}
}
