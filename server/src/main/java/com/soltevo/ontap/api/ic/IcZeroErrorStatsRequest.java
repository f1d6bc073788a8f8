/*
 * Field-less request for the ic-zero-error-stats call, paired through its generic parameter with
 * IcZeroErrorStatsResponse; unlike ic-reset-nic, its family list leaves out ontap-cluster.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ic-zero-error-stats")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcZeroErrorStatsRequest implements APIRequest<IcZeroErrorStatsResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// No fields exist to compare, so any instance of this type equals any other.
		if (!(obj instanceof IcZeroErrorStatsRequest)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder gives every instance the same hash, which keeps hashCode consistent
		// with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
