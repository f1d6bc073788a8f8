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
 * Request for vserver-peer-permission-create. The permission is keyed by vserver and peer cluster,
 * and the listed codes include the one returned when that permission already exists.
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
public class VserverPeerPermissionCreateRequest implements APIRequest<VserverPeerPermissionCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> applications;

	@Input("applications")
	@Type("vserver-peer-permission-application[]")
	@Internable
	public void setApplications(List<String> applications) {
		// The list is stored by reference, so the caller must not change it after handing it over.
		this.applications = applications;
	}
	public List<String> getApplications() {
		return applications;
	}
	public VserverPeerPermissionCreateRequest withApplications(List<String> applications) {
		this.applications = applications;
		return this;
	}
	// Makes a fresh, growable copy of the arguments. Passing none stores an empty list, not null.
	public VserverPeerPermissionCreateRequest withApplications(String... applications) {
		this.applications = new ArrayList<String>(Arrays.asList(applications));
		return this;
	}

	private String peerCluster;

	@Input("peer-cluster")
	@Type("string")
	public void setPeerCluster(String peerCluster) {
		this.peerCluster = peerCluster;
	}
	public String getPeerCluster() {
		return peerCluster;
	}
	public VserverPeerPermissionCreateRequest withPeerCluster(String peerCluster) {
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
	public VserverPeerPermissionCreateRequest withVserver(String vserver) {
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
		if (!(obj instanceof VserverPeerPermissionCreateRequest)) {
			return false;
		}
		
		VserverPeerPermissionCreateRequest rhs = ((VserverPeerPermissionCreateRequest) obj);
		// Compares the applications list element by element in order, so the same applications in
		// a different order make the requests unequal.
		return new EqualsBuilder()
			.append(applications, rhs.applications)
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
		// Uses the same fields in the same order as equals, which keeps hash codes consistent with
		// equality.
		return new HashCodeBuilder()
			.append(applications)
			.append(peerCluster)
			.append(vserver)
			.toHashCode();
	}
}
