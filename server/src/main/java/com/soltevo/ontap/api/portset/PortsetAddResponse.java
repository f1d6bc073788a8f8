/*
 * Stands for the result of the portset-add call, which carries no data. The class has no fields,
 * so equality and hashing depend on type alone.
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

@Api("portset-add")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_PORTSET_BOTH_INVALID_PORT_NAMES", "EVDISK_ERROR_PORTSET_HAS_PORT",
		"EVDISK_ERROR_PORTSET_INVALID_PARTNER_PORT_NAME", "EVDISK_ERROR_PORTSET_INVALID_PORT_NAME",
		"EVDISK_ERROR_PORTSET_NO_SUCH_SET", "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED",
		"EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "EVDISK_ERROR_PORTSET_TOO_MANY_PORTS",
		"EVDISK_ERROR_PORTSET_WRONG_TYPE"})
public class PortsetAddResponse implements APIResponse<PortsetAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// Any PortsetAddResponse, or subclass instance, equals any other; null fails the
		// instanceof test and yields false.
		return obj instanceof PortsetAddResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance returns the builder's initial value, which
		// matches an equals that treats all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
