/*
 * Empty response for the "cluster-ha-modify" call. It carries no fields, so every instance is
 * interchangeable.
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

@Api("cluster-ha-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterHaModifyResponse implements APIResponse<ClusterHaModifyRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterHaModifyResponse)) return false;
		// There are no fields to compare, so any two instances are equal.
		return true;
	}

	@Override
	public int hashCode()
	{
		// An empty builder gives the same hash for every instance, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
