package com.soltevo.ontap.api.snapmirrorpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Empty response for snapmirror-policy-add-rule; it carries no output fields, and success is shown
 * only by the call completing without one of the listed errors.
 */
@Api("snapmirror-policy-add-rule")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyAddRuleResponse implements APIResponse<SnapmirrorPolicyAddRuleRequest>, Serializable { 

 	private static final long serialVersionUID = 1L;

	
	/**
	 * Any two instances of this class are equal, as it holds no fields.
	 * @return true if obj is an instance of this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		// With no state, any two instances are equal, and null or other types give false.
		return obj instanceof SnapmirrorPolicyAddRuleResponse;
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		// A builder with nothing appended returns a constant, matching equals where all instances
		// are equal.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
