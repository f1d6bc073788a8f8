/*
 * Stands for the reply to the portset-remove call; it holds no fields, so it only marks that the
 * call returned, while the listed error codes cover the failure cases.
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

/**
 * 
 * <p>Result of the API invocation.</p>
 *
 */
@Api("portset-remove")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_ALREADY_BOUND",	"EVDISK_ERROR_PORTSET_INVALID_PORT_NAME",
	"EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_NO_SUCH_PORT",
	"EVDISK_ERROR_PORTSET_TOO_FEW_PORTS", "E_SAN_NOT_READY"
})
public class PortsetRemoveResponse implements APIResponse<PortsetRemoveRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Other methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, any instance of this class equals any other, and null fails the
		// instanceof test.
		return obj instanceof PortsetRemoveResponse;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance gets the same constant hash, which matches
		// equals.
		return new HashCodeBuilder().toHashCode();
	}

}
