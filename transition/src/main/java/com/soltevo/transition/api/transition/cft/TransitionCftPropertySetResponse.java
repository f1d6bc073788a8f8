/*
 * Empty response for transition-cft-property-set: it has no output fields and is paired with
 * TransitionCftPropertySetRequest through its generic parameter.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-property-set")
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftPropertySetResponse
		implements APIResponse<TransitionCftPropertySetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftPropertySetResponse == false)
			return false;
		// With no fields to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so this returns the builder's starting value of 17 for every
		// instance, which agrees with equals.
		return (new HashCodeBuilder()).toHashCode();
	}


}
