package com.soltevo.ontap.api.vserverpeer;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the vserver-peer-modify call. The annotations bind it to that call name and list the
 * error codes the call can return; the response type pairs it with VserverPeerModifyResponse.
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
public class VserverPeerModifyRequest implements APIRequest<VserverPeerModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> applications;

	@Input("applications")
	@Type("vserver-peer-application[]")
	@Internable
	public void setApplications(List<String> applications) {
		// The list is stored as given, not copied, so later changes the caller makes to it also
		// change this request and its hash code.
		this.applications = applications;
	}
	public List<String> getApplications() {
		return applications;
	}
	// Keeps the caller's list by reference, the same as the setter does.
	public VserverPeerModifyRequest withApplications(List<String> applications) {
		this.applications = applications;
		return this;
	}
	// Copies the varargs into a new ArrayList, so the stored list can grow and does not share
	// storage with the argument array. With no arguments it stores an empty list rather than null.
	public VserverPeerModifyRequest withApplications(String... applications) {
		this.applications = new ArrayList<String>(Arrays.asList(applications));
		return this;
	}

	private String peerVserver;

	@Input("peer-vserver")
	@Type("string")
	public void setPeerVserver(String peerVserver) {
		this.peerVserver = peerVserver;
	}
	public String getPeerVserver() {
		return peerVserver;
	}
	public VserverPeerModifyRequest withPeerVserver(String peerVserver) {
		this.peerVserver = peerVserver;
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
	public VserverPeerModifyRequest withVserver(String vserver) {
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
		if (!(obj instanceof VserverPeerModifyRequest)) {
			return false;
		}
		
		VserverPeerModifyRequest rhs = ((VserverPeerModifyRequest) obj);
		// All three fields take part, and a null field only equals a null field. The order must
		// match hashCode so that equal requests hash equally.
		return new EqualsBuilder()
			.append(applications, rhs.applications)
			.append(peerVserver, rhs.peerVserver)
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
		// Uses the same fields in the same order as equals. A change to one method must be made in
		// the other too.
		return new HashCodeBuilder()
			.append(applications)
			.append(peerVserver)
			.append(vserver)
			.toHashCode();
	}
}
