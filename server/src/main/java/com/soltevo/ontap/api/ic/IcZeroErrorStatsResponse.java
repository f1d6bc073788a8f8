/*
 * Field-less reply to the ic-zero-error-stats call, tied through its generic parameter back to
 * IcZeroErrorStatsRequest, so a parsed reply holds no values.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class IcZeroErrorStatsResponse implements APIResponse<IcZeroErrorStatsRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With nothing to compare, any instance of this type equals any other.
		if (!(obj instanceof IcZeroErrorStatsResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields one hash for every instance, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
