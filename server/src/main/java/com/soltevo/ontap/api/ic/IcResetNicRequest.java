/*
 * Field-less request for the ic-reset-nic call, tied through its generic parameter to
 * IcResetNicResponse as the reply type.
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

@Api("ic-reset-nic")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcResetNicRequest implements APIRequest<IcResetNicResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// No fields exist to compare, so any instance of this type equals any other.
		if (!(obj instanceof IcResetNicRequest)) {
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
