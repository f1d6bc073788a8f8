/*
 * Stands for the iscsi-isns-destroy call, which carries no inputs here: the class has no fields,
 * so every instance equals every other and hashes to the same value.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class IscsiIsnsDestroyRequest implements APIRequest<IscsiIsnsDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiIsnsDestroyRequest)) {
			return false;
		}
		// With no state to compare, passing the type check is enough for equality.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns 17, the seed of an empty builder.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
