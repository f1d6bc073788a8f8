/*
 * Request for "autogenzapi3-method1" that has no input fields and is paired with
 * Autogenzapi3Method1Response by the APIRequest type argument. Every instance equals every other
 * and hashes to 17.
 */
package com.soltevo.ontap.api.dummy;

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
 * Request of "autogenzapi3-method1".
 */
@Api("autogenzapi3-method1")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi3Method1Request implements APIRequest<Autogenzapi3Method1Response>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Autogenzapi3Method1Request)) {
			return false;
		}
		// Nothing is appended, so any instance reaching here compares equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// An empty builder always yields the seed, 17.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
