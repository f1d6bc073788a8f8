/*
 * Field-less reply to the ic-reset-nic call, tied through its generic parameter back to
 * IcResetNicRequest, so a parsed reply holds no values.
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

@Api("ic-reset-nic")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcResetNicResponse implements APIResponse<IcResetNicRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With nothing to compare, any instance of this type equals any other.
		if (!(obj instanceof IcResetNicResponse)) {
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
