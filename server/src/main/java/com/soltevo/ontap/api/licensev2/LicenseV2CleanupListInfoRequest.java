/*
 * Request for the license-v2-cleanup-list-info call; it takes no inputs, and its type parameter
 * links it to LicenseV2CleanupListInfoResponse.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-cleanup-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CleanupListInfoRequest implements APIRequest<LicenseV2CleanupListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2CleanupListInfoRequest))
			return false;
		// With no fields to compare, every instance of this class equals every other instance.
		return true;
	}

	@Override
	public int hashCode() {
		// Always returns 17, the empty builder's starting value, which is consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
