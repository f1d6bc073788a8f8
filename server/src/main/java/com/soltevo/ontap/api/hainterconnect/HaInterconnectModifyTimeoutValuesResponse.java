/*
 * Empty response for the ha-interconnect-modify-timeout-values call; it has no fields, and
 * APIResponse ties it to its request type.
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
 * Modify the values for IC timeout, IC MVIA timeout, OFW timeout and OFW
 * MVIA timeout on a specified node.
 * @see com.soltevo.ontap.api.hainterconnect.HaInterconnectModifyTimeoutValuesRequest
 */
@Api("ha-interconnect-modify-timeout-values")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class HaInterconnectModifyTimeoutValuesResponse implements APIResponse<HaInterconnectModifyTimeoutValuesRequest>, Serializable {
	// Fixed at 1 so that earlier serialized instances still deserialize.
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, any instance of this class, or of a subclass, equals any other.
		return obj instanceof HaInterconnectModifyTimeoutValuesResponse;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so every instance hashes to 17, the builder's start value, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
