/*
 * Empty reply to interim-license-remove, paired with InterimLicenseRemoveRequest through the
 * APIResponse type parameter, with no output fields.
 */
package com.soltevo.ontap.api.interim;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes an existing license. You must specify the <service> for
 * which the license is to be removed.
 */
@Api("interim-license-remove")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class InterimLicenseRemoveResponse implements APIResponse<InterimLicenseRemoveRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	public InterimLicenseRemoveResponse() { }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseRemoveResponse)) return false;
		// There is no state to compare, so every instance equals every other instance of this
		// class or of a subclass.
		return true;
	}

	@Override
	public int hashCode() {
		// Matches equals: nothing is appended, so every instance returns the same hash.
		return new HashCodeBuilder().toHashCode();
	}
}
