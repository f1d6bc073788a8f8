/*
 * Stands for the empty result of the portset-create call. With no fields, all instances can stand
 * in for each other, which equals and hashCode reflect.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-create")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_PORTSET_ALREADY_EXIST", "EVDISK_ERROR_PORTSET_BOTH_INVALID_PORT_NAMES",
		"EVDISK_ERROR_PORTSET_IC_DOWN", "EVDISK_ERROR_PORTSET_INVALID_PARTNER_PORT_NAME",
		"EVDISK_ERROR_PORTSET_INVALID_TYPE", "EVDISK_ERROR_PORTSET_NO_SUCH_PORT",
		"EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "EVDISK_ERROR_PORTSET_WRONG_TYPE"})
public class PortsetCreateResponse implements APIResponse<PortsetCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Type is the only thing compared: any PortsetCreateResponse equals any other, and null
		// gives false.
		return obj instanceof PortsetCreateResponse;
	}

	@Override
	public int hashCode() {
		// An empty builder yields one constant, keeping hashCode consistent with an equals that
		// treats all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
