package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Result of vserver-peer-permission-create. It carries no data; a failure comes through one of the
 * listed error codes instead.
 */
@Api("vserver-peer-permission-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
	{
		"EINTERNALERROR",
		"ENOTCLUSTERED",
		"EVSERVERNOTFOUND",
		"EVSERVER_OP_NOT_ALLOWED",
		"E_LOCAL_VSERVER_NOT_RUNNING_OR_STOPPED",
		"E_VSERVERPEER_IPSPACE_MISMATCH",
		"E_VSERVERPEER_VPP_ECV_BELOW_9_2_0",
		"E_VSERVERPEER_VPP_VP_PERMISSION_EXISTS",
	}
)
public class VserverPeerPermissionCreateResponse implements APIResponse<VserverPeerPermissionCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	* Determine whether this object is equal to the specified object.
	* This type has no fields, so every instance of it is equal to every other.
	* @param obj Object to be compared for equality, may be null.
	* @return true if the specified object is an instance of this type, otherwise false.
	* @see #hashCode()
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerPermissionCreateResponse)) {
			return false;
		}
		
		// With no fields, any instance of this type counts as equal.
		return true;
	}

	/**
	* Returns a hash code value for this object. 
	* This method is supported for the benefit of object-based hash tables such as those provided by java.util.HashMap.
	* @return A hash code value for this object.
	* @see #equals(Object)
	* @see java.util.HashMap
	*/
	@Override
	public int hashCode() {
		// Gives a constant hash, matching the rule that all instances are equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
