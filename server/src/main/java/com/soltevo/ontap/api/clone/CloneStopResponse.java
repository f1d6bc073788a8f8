/*
 * Represents a clone-stop reply that carries no outputs, typed as the response paired with
 * CloneStopRequest.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clone-stop")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class CloneStopResponse implements APIResponse<CloneStopRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CloneStopResponse)) {
			return false;
		}
		// With no fields, any two instances are equal, which matches the constant hash below.
		return true;
	}

	public int hashCode() {
		// Nothing is appended, so every instance returns the builder's starting value.
		return new HashCodeBuilder().toHashCode();
	}

}
