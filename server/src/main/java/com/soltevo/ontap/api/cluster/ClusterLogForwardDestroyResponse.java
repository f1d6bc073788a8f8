/*
 * Stands for the empty reply to a log-forwarding destroy; it has no fields and repeats its
 * request's API name and error list.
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

@Api("cluster-log-forward-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class ClusterLogForwardDestroyResponse implements APIResponse<ClusterLogForwardDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Any two instances compare equal, and hashCode returns the builder's fixed starting value, so
	// the two methods stay consistent.
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ClusterLogForwardDestroyResponse)) return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
