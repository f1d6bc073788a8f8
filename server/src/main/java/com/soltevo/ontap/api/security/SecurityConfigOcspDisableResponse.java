/*
 * Result object for the security-config-ocsp-disable call; it holds no fields, and its generic
 * parameter pairs it with its request type.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-config-ocsp-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_SECURITY_CONFIG_ALL_CANNOT_COEXIST")
public class SecurityConfigOcspDisableResponse implements APIResponse<SecurityConfigOcspDisableRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspDisableResponse)) {
			return false;
		}
		
		// With no fields to compare, any instance of this type, subclasses included, equals any
		// other.
		return true;
		
	}

	@Override
	public int hashCode() {
		// An empty builder yields one constant for all instances, which keeps hashCode consistent
		// with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
