/*
 * Stands for the empty result of the iscsi-isns-destroy call and is tied to its request by the
 * type parameter; lacking fields, all instances are equal and share a hash code.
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

@Api("iscsi-isns-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiIsnsDestroyResponse implements APIResponse<IscsiIsnsDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Rejects null as well, since instanceof is false for null.
		if (!(obj instanceof IscsiIsnsDestroyResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A constant 17 for every instance, in line with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
