/*
 * Represents the license-v2-apply request with no fields, so any two instances are equal and share
 * one hash; the errno annotation lists the error codes tied to this call.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "license-v2-apply".
 */
@Api("license-v2-apply")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_INVALID_LICENSE", "EONTAPI_INVALID_SIGNATURE", "EONTAPI_PLATFORM", "EONTAPI_TABLE_ERROR", "EONTAPI_ZERO_VALUE"})
public class LicenseV2ApplyRequest implements APIRequest<LicenseV2ApplyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LicenseV2ApplyRequest)) {
			return false;
		}
		// Any object that passed the instanceof check is equal, since no fields are compared.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns the builder's initial value, 17, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
