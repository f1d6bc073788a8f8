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
 * Result of vserver-peer-modify. It has no output fields, so success is shown only by getting an
 * instance back; errors come through the codes listed here.
 */
@Api("vserver-peer-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(
	{
		"EINTERNALERROR",
		"ENOTCLUSTERED",
		"EVSERVERNOTFOUND",
		"EVSERVERPEER_SYSTEM_MANAGED_APPLICATION_NOT_ALLOWED",
		"E_FAILED_TO_COMMUNICATE_WITH_PEER_CLUSTER_SUGGEST_RETRY",
		"E_INVALID_PEER_VSERVERPEERING_STATE",
		"E_INVALID_VSERVERPEERING_STATE",
		"E_JOB_EXISTS",
		"E_LOCAL_VSERVERPEERING_NOT_EXISTS",
		"E_PEERVSERVER_NOT_FOUND",
		"E_PEER_VSERVERPEERING_NOT_EXISTS",
		"E_VSERVERPEER_CANNOT_ENABLE_PEERED_LUN_COPY",
		"E_VSERVERPEER_INTER_CLUSTER_LUN_COPY_NOT_ALLOWED",
		"E_VSERVERPEER_MODIFY_OP_NOT_ALLOWED",
		"E_VSERVERPEER_NO_FLEXCACHE_AT_LOCAL_CLUSTER",
		"E_VSERVERPEER_NO_FLEXCACHE_AT_PEER_CLUSTER",
		"E_VSERVERPEER_PEER_CLUSTER_VERSION_MISMATCH",
		"E_VSERVERPEER_RELATIONSHIP_IN_USE_BY_NFLEXCACHE",
	}
)
public class VserverPeerModifyResponse implements APIResponse<VserverPeerModifyRequest>, Serializable {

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
		if (!(obj instanceof VserverPeerModifyResponse)) {
			return false;
		}
		
		// With no fields there is nothing further to compare, so any two instances are equal.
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
		// Holds no fields, so every instance gets the builder's fixed starting value, which agrees
		// with equals treating them all as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
