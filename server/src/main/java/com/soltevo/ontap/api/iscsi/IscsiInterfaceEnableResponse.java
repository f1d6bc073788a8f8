/*
 * The reply of the iscsi-interface-enable call, which carries no data. It is bound to the enable
 * request through its type parameter and shares that request's families and error codes.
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

@Api("iscsi-interface-enable")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR", "EINVALIDSTATE"})
public class IscsiInterfaceEnableResponse implements APIResponse<IscsiInterfaceEnableRequest>, Serializable {

	private static final long serialVersionUID = 1L;



	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceEnableResponse)) {
			return false;
		}

		// There are no fields, so any instance that passes the instanceof test is equal to this
		// one.
		return true;
	}

	@Override
	public int hashCode() {
		// With no fields appended, HashCodeBuilder returns its starting value, 17, for every
		// instance, matching equals.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
