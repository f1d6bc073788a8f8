/*
 * Reply type for the iscsi-service-modify call. Its annotations mirror the request's API name,
 * family, status and error codes, and its type parameter points back to that request. It carries
 * no fields.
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
 * <p>the response to the {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} API.</p>
 *
 */
@Api("iscsi-service-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_SAN_NOT_READY"})
public class IscsiServiceModifyResponse implements APIResponse<IscsiServiceModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		return rhs instanceof IscsiServiceModifyResponse;

	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns the same value for every instance, which
		// matches equals treating any two instances as equal.
		return new HashCodeBuilder().toHashCode();

	}
}
