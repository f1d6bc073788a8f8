/*
 * Reply type for cluster-contact-modify with no fields, so it carries nothing beyond its class and
 * annotations.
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

@Api("cluster-contact-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ClusterContactModifyResponse implements APIResponse<ClusterContactModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof ClusterContactModifyResponse)) {
			return false;
		}

		// With no state to compare, every instance of this class equals every other.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its fixed starting value, so all instances share one
		// hash, which keeps hashCode consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
