/*
 * Holds the validation call's result, which declares no output fields. Every instance therefore
 * looks the same, and only the type parameter ties it to its request.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Validates a Vserver expression and returns an error if it is invalid.
 * 
 *
 */
@Api("vserver-data-policy-validation-get-error")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EDATAPOLICY_VALIDATION_ERROR", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverDataPolicyValidationGetErrorResponse implements APIResponse<VserverDataPolicyValidationGetErrorRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	// Returns true for any instance of this class, because there are no fields to compare.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof VserverDataPolicyValidationGetErrorResponse)) return false;

		return true;
	}

	// Returns the constant 17 for every instance.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.toHashCode();
	}

}
