package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for vserver-peer-permission-delete. It names the permission by peer cluster and vserver
 * only, with no applications list. Only the two listed codes are declared.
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
public class VserverPeerPermissionDeleteRequest implements APIRequest<VserverPeerPermissionDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String peerCluster;

	@Input("peer-cluster")
	@Type("string")
	public void setPeerCluster(String peerCluster) {
		this.peerCluster = peerCluster;
	}
	public String getPeerCluster() {
		return peerCluster;
	}
	public VserverPeerPermissionDeleteRequest withPeerCluster(String peerCluster) {
		this.peerCluster = peerCluster;
		return this;
	}

	private String vserver;

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public VserverPeerPermissionDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	* Determine whether this object is equal to the specified object, comparing the fields by value.
	* @param obj Object to be compared for equality, may be null.
	* @return true if the specified object is equal to this object, otherwise false.
	* @see #hashCode()
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverPeerPermissionDeleteRequest)) {
			return false;
		}
		
		VserverPeerPermissionDeleteRequest rhs = ((VserverPeerPermissionDeleteRequest) obj);
		// Equality rests only on the two keys, and a null key matches only a null key.
		return new EqualsBuilder()
			.append(peerCluster, rhs.peerCluster)
			.append(vserver, rhs.vserver)
			.isEquals();
	}

	/**
	* Returns a hash code value for this object. 
	* This method is supported for the benefit of object-based hash tables such as those provided by java.util.HashMap.
	* <p>The hash code value is generated from the same field values that are used in the equality check.
	* @return A hash code value for this object.
	* @see #equals(Object)
	* @see java.util.HashMap
	*/
	@Override
	public int hashCode() {
		// Uses the same two fields in the same order as equals.
		return new HashCodeBuilder()
			.append(peerCluster)
			.append(vserver)
			.toHashCode();
	}
}
