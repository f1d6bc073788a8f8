/*
 * Reply to cluster-log-forward-modify, which has no fields, so every instance equals every other.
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

@Api("cluster-log-forward-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class ClusterLogForwardModifyResponse implements APIResponse<ClusterLogForwardModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any instance of this class, including a subclass, is equal, since there is no state to
		// compare.
		return obj instanceof ClusterLogForwardModifyResponse;
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its initial value, 17, for every
		// instance. This matches the all-equal rule in equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
