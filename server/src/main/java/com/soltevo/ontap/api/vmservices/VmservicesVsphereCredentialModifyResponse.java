/*
 * Represents the empty reply of the vmservices-vsphere-credential-modify call: it carries no
 * fields, only the API annotations and its link to the request type.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vmservices-vsphere-credential-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialModifyResponse
	implements APIResponse<VmservicesVsphereCredentialModifyRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// With no state, any two instances are equal; a null argument fails the instanceof test.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof VmservicesVsphereCredentialModifyResponse;
	}
	
	// Nothing is appended, so this returns the builder's seed value, 17, for every instance, which
	// matches equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
	
}
