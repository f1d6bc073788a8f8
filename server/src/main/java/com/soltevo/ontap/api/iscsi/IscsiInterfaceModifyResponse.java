/*
 * Reply to iscsi-interface-modify that carries no fields, so it holds nothing beyond its type and
 * the same annotations as IscsiInterfaceModifyRequest.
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

@Api("iscsi-interface-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SAN_NOT_READY"})
public class IscsiInterfaceModifyResponse implements APIResponse<IscsiInterfaceModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInterfaceModifyResponse)) return false;
		// Any two instances compare equal. hashCode appends nothing, so it always returns
		// HashCodeBuilder's start value of 17, which keeps the two methods consistent.
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
