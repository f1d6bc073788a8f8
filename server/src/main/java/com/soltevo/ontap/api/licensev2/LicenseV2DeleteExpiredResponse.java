/*
 * Empty reply to the license-v2-delete-expired call, paired with LicenseV2DeleteExpiredRequest
 * through its type parameter; it holds no output values.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class LicenseV2DeleteExpiredResponse implements APIResponse<LicenseV2DeleteExpiredRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2DeleteExpiredResponse))
			return false;
		// A type match alone decides equality, since the class stores nothing else.
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance has a hash of 17, which keeps hashCode in step with the always-true
		// equals.
		return new HashCodeBuilder().toHashCode();
	}
}
