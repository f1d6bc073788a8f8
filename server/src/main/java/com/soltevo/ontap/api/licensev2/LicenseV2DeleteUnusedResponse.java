/*
 * Empty reply to the license-v2-delete-unused call; it returns no outputs and is paired with
 * LicenseV2DeleteUnusedRequest through its type parameter.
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

@Api("license-v2-delete-unused")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2DeleteUnusedResponse implements APIResponse<LicenseV2DeleteUnusedRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2DeleteUnusedResponse))
			return false;
		// Every object of this type equals every other, because there are no fields to differ.
		return true;
	}

	@Override
	public int hashCode() {
		// Returns 17 for every instance, which agrees with equals returning true for any two
		// instances.
		return new HashCodeBuilder().toHashCode();
	}
}
