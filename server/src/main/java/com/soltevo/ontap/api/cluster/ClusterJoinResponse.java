/*
 * Serves as the concrete reply type named by ClusterJoinRequest's generic parameter; it carries no
 * fields and repeats the request's API name and error list.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-join")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIMISSINGARGUMENT", "E_CLUSTER_CREATE_JOIN_FAILED", "E_CLUSTER_INTERFACE_REQUIRED", "E_INVALID_OPERATION", "E_MULTIPLE_CLUSTERS_OF_SAME_NAME_EXIST", "E_NODE_ALREADY_IN_CLUSTER" })
public class ClusterJoinResponse implements APIResponse<ClusterJoinRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// With no state, any two instances are equal and the hash code is always the builder's initial
	// constant, which keeps the two methods consistent.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterJoinResponse)) return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
