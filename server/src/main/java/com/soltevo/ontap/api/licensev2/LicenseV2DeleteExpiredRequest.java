/*
 * Request for the license-v2-delete-expired call, which carries no inputs; its annotations give
 * the call name, its family and two error codes.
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

@Api("license-v2-delete-expired")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2DeleteExpiredRequest implements APIRequest<LicenseV2DeleteExpiredResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2DeleteExpiredRequest))
			return false;
		// Any instance matches any other instance, since the class has no fields.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns the builder's initial value of 17 for every instance, which keeps the hash in
		// step with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
