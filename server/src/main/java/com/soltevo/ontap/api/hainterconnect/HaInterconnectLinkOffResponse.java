/*
 * Empty response for the ha-interconnect-link-off call, with no fields to read; APIResponse pairs
 * it with its request type.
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
 * Disables the corresponding link on the specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectLinkOffRequest
 */
@Api("ha-interconnect-link-off")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EHAIC_LINK_OPERATION_STATUS",
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectLinkOffResponse implements APIResponse<HaInterconnectLinkOffRequest>, Serializable {
	// Fixed at 1 so that stored instances keep deserializing.
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, any instance of this class, or of a subclass, equals any
		// other.
		return obj instanceof HaInterconnectLinkOffResponse;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so every instance hashes to HashCodeBuilder's start value 17, which
		// agrees with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
