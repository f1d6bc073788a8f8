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
 * Empty result of vserver-peer-permission-delete, declaring the same two error codes as the
 * request.
 */
@Api("vserver-peer-permission-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
	{
		"E_VSERVERPEER_VPP_VP_PERMISSION_NOT_EXISTS",
		"E_VSERVERPEER_VPP_VSERVER_NOT_EXISTS",
	}
)
public class VserverPeerPermissionDeleteResponse implements APIResponse<VserverPeerPermissionDeleteRequest>, Serializable {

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
		if (!(obj instanceof VserverPeerPermissionDeleteResponse)) {
			return false;
		}
		
		// With no fields, all instances are equal.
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
		// Gives a constant hash, which agrees with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
