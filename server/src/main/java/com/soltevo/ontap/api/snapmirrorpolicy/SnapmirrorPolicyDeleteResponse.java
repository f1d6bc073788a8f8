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
 * Empty response for snapmirror-policy-delete; success carries no data.
 */
@Api("snapmirror-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EPOLICY_CANNOT_DELETE_BUILTIN", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyDeleteResponse implements APIResponse<SnapmirrorPolicyDeleteRequest>, Serializable { 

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

		// Stateless, so all instances are equal; null and other types give false.
		return obj instanceof SnapmirrorPolicyDeleteResponse;
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		// A constant hash from an empty builder, consistent with every instance being equal.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
