/*
 * Binds the cluster-image-update-progress-info call to its request type through APIResponse while
 * declaring no output fields. With no state, every instance compares equal to any other instance
 * of this type and all share one hash code.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "cluster-image-update-progress-info".
 */
@Api("cluster-image-update-progress-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ClusterImageUpdateProgressInfoResponse implements APIResponse<ClusterImageUpdateProgressInfoRequest>, Serializable {

	// Fixed at 1L so the serialized identifier stays the same across recompiles.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterImageUpdateProgressInfoResponse)) {
			return false;
		}
		// An empty EqualsBuilder reports true, so equality rests on the instanceof check alone.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so this returns the seed 17 for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
