/*
 * Empty response for the ha-interconnect-nic-reset call, with no fields; APIResponse pairs it with
 * its request.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reset the HA interconnect NIC device(s) on the
 * specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectNicResetRequest
 */
@Api("ha-interconnect-nic-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EHAIC_COMMAND_UNSUPPORTED",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectNicResetResponse implements APIResponse<HaInterconnectNicResetRequest>, Serializable {
	// Fixed at 1 so that stored instances keep loading.
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Having no fields, any instance of this class, or of a subclass, equals any other.
		return obj instanceof HaInterconnectNicResetResponse;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so every instance hashes to the start value 17, which matches
		// equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
