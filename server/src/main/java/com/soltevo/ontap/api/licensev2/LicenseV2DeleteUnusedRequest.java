/*
 * Request for the license-v2-delete-unused call, with no input fields; its type parameter names
 * LicenseV2DeleteUnusedResponse as its reply.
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

@Api("license-v2-delete-unused")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2DeleteUnusedRequest implements APIRequest<LicenseV2DeleteUnusedResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2DeleteUnusedRequest))
			return false;
		// With no state to compare, any two instances of this class are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Always returns 17, the value an empty HashCodeBuilder starts from, so equal objects
		// share one hash.
		return new HashCodeBuilder().toHashCode();
	}
}
