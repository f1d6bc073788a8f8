/*
 * Empty response for the capability-is-enabled-during-downgrade-shim call, typed to its request,
 * with annotations repeating the request's name, family, status and error codes; it holds no
 * fields, so instances differ only by identity.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see com.soltevo.ontap.api.capability.CapabilityIsEnabledDuringDowngradeShimRequest
 */

@Api("capability-is-enabled-during-downgrade-shim")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CapabilityIsEnabledDuringDowngradeShimResponse
	implements APIResponse<CapabilityIsEnabledDuringDowngradeShimRequest>,
			   Serializable {

	private static final long serialVersionUID = 1L;

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof CapabilityIsEnabledDuringDowngradeShimResponse)) {
			return false;
		}

		return true;
	}

   	// Returns HashCodeBuilder's starting value 17 for every instance, consistent with equals
   	// treating all instances as equal.
   	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
