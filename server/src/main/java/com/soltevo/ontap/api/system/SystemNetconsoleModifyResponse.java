/*
 * Carries the result of "system-netconsole-modify", which holds no output fields. Because there is
 * no state, equals only checks the type and hashCode returns the same value for every instance, so
 * any two responses are equal.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the net console configuration options of a node.
 */
@Api("system-netconsole-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SystemNetconsoleModifyResponse implements APIResponse<SystemNetconsoleModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Object Methods

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if ((obj instanceof SystemNetconsoleModifyResponse) == false) {
			return false;
		}

		// With no fields to compare, any instance of this type counts as equal to any other.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the same builder default hash, which agrees
		// with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
