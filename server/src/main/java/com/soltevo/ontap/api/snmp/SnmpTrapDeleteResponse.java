/*
 * Response for the trap-delete call, with no fields and no family or error-code annotation; all of
 * its instances compare equal.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "snmp-trap-delete".
 */
@Api("snmp-trap-delete")
@Status(StatusEnum.PUBLIC)
public class SnmpTrapDeleteResponse implements APIResponse<SnmpTrapDeleteRequest>, Serializable {

	/**
	 * Fixed so serialized instances stay readable after recompiling.
	 */
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnmpTrapDeleteResponse)) {
			return false;
		}
		// There is nothing to compare, so any instance of this type is equal to this one.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns 17 for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
