/*
 * Represents the cluster-create reply, which has no output fields, so every instance equals every
 * other. The equals method returns true for any ClusterCreateResponse. The hashCode method is the
 * constant 17 from an empty HashCodeBuilder, which keeps the two consistent.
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
 * Initializes a new cluster.
 */
@Api("cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDACCESS", "E_CLUSTER_CREATE_JOIN_FAILED", "E_NODE_ALREADY_IN_CLUSTER"})
public class ClusterCreateResponse implements APIResponse<ClusterCreateRequest>, Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ClusterCreateResponse)) {
			return false;
		}

		// With no fields to compare, passing the type test is enough.
		return true;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
