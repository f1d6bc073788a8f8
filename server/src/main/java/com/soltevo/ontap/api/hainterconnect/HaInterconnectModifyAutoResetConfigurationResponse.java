/*
 * Response bean for the ha-interconnect-modify-auto-reset-configuration call that carries no
 * fields. Any two instances are equal, and each instance returns the same constant hash code.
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

@Api("ha-interconnect-modify-auto-reset-configuration")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectModifyAutoResetConfigurationResponse implements APIResponse<HaInterconnectModifyAutoResetConfigurationRequest>,Serializable {
	
	private static final long serialVersionUID = 1L;

	
	// With no state to compare, the instanceof test alone decides equality, so a subclass instance
	// also counts as equal.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		return obj instanceof HaInterconnectModifyAutoResetConfigurationResponse;
	}
	
	// A HashCodeBuilder with nothing appended gives the same value every time, consistent with
	// equals treating all instances alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
	
}
