/*
 * Response with no output fields, defined by annotations that name the call, its family and the
 * errors it may report. Since it holds no state, every instance equals every other and all share
 * one hash.
 */
package com.soltevo.ontap.api.secd;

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
 * Response of "secd-server-discovery-test".
 */
@Api("secd-server-discovery-test")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoveryTestResponse implements APIResponse<SecdServerDiscoveryTestRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null and unrelated types return false; subclasses pass through.
		if (!(obj instanceof SecdServerDiscoveryTestResponse)) {
			return false;
		}
		// No fields are appended, so isEquals is true here for any remaining object.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// An empty builder gives its constant seed, so all instances hash alike, consistent with
		// equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
