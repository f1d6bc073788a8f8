/*
 * Empty result of the cluster-node-modify call, bound to ClusterNodeModifyRequest through
 * APIResponse; with no fields, all instances are treated as equal.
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

/**
 * This API modifies the state of a cluster node.
 * 
 */
@Api("cluster-node-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterNodeModifyResponse implements APIResponse<ClusterNodeModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also returns false for null, so equals(null) is false.
		return (obj instanceof ClusterNodeModifyResponse);
	}

	// Every instance hashes to the empty builder's seed, 17, matching the all-equal rule in
	// equals.
	@Override
	public int hashCode() {
		// make sure trivial implementation differ from the superclass'
		return new HashCodeBuilder().toHashCode();
	}

}
