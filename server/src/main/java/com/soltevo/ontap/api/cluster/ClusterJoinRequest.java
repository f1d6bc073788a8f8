/*
 * Holds the two optional inputs for joining a cluster, an IP address and a cluster name, with
 * ClusterJoinResponse as its declared reply type. Setters and chained with-methods store values
 * exactly as given, without parsing the address. Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-join")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "E_CLUSTER_CREATE_JOIN_FAILED", "E_CLUSTER_INTERFACE_REQUIRED", "E_INVALID_OPERATION", "E_MULTIPLE_CLUSTERS_OF_SAME_NAME_EXIST", "E_NODE_ALREADY_IN_CLUSTER" })
public class ClusterJoinRequest implements APIRequest<ClusterJoinResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String clusterIpAddress;

	private String clusterName;

	// Declared with the ip-address type but kept as a String; the setter does no format check, so
	// any text is stored unchanged.
	@Input("cluster-ip-address")
	@Type("ip-address")
	@Optional
	public void setClusterIpAddress(String clusterIpAddress) {
		this.clusterIpAddress = clusterIpAddress;
	}

	public String getClusterIpAddress() {
		return this.clusterIpAddress;
	}

	public ClusterJoinRequest withClusterIpAddress(String clusterIpAddress) {
		this.clusterIpAddress = clusterIpAddress;
		return this;
	}

	// Here the name uses the plain string type, not the cluster-name-simple type used by the
	// identity classes.
	@Input("cluster-name")
	@Type("string")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public ClusterJoinRequest withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	// Both fields take part, so a request with only the address set is not equal to one with the
	// same address and a name.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterJoinRequest)) return false;
		ClusterJoinRequest that = (ClusterJoinRequest)obj;
		return new EqualsBuilder()
			.append(this.clusterIpAddress, that.clusterIpAddress)
			.append(this.clusterName, that.clusterName)
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.clusterIpAddress)
			.append(this.clusterName)
			.toHashCode();
	}
}
