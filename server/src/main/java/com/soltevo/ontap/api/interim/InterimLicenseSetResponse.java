/*
 * Empty reply to interim-license-set, paired with InterimLicenseSetRequest through the APIResponse
 * type parameter, with no output fields.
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
 * Adds or replaces an interim license.
 */
@Api("interim-license-set")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class InterimLicenseSetResponse implements APIResponse<InterimLicenseSetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	public InterimLicenseSetResponse() { }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseSetResponse)) return false;
		// With no fields, any instance of this class or a subclass counts as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to the same constant, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
