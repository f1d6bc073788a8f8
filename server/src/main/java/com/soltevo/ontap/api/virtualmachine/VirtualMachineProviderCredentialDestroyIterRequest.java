/*
 * Input-free request for virtual-machine-provider-credential-destroy-iter, bound to
 * VirtualMachineProviderCredentialDestroyIterResponse by its generic parameter. It declares one
 * family and three error codes. Having no fields, all instances are equal.
 */
package com.soltevo.ontap.api.virtualmachine;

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
 * Request of "virtual-machine-provider-credential-destroy-iter".
 */
@Api("virtual-machine-provider-credential-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialDestroyIterRequest implements APIRequest<VirtualMachineProviderCredentialDestroyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VirtualMachineProviderCredentialDestroyIterRequest)) {
			return false;
		}
		// With no fields appended, the builder reports true after the type check.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Returns 17, the builder's start value, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
