/*
 * Carries the interim-license-list-get call, which has no input fields and names
 * InterimLicenseListGetResponse as its reply through the APIRequest type parameter.
 */
package com.soltevo.ontap.api.interim;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Provides information on all cluster interim licenses.
 */
@Api("interim-license-list-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class InterimLicenseListGetRequest implements APIRequest<InterimLicenseListGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	public InterimLicenseListGetRequest() { }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseListGetRequest)) return false;
		// The class has no fields, so any two instances count as equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's fixed starting value, which
		// keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
