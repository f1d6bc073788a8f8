/*
 * Result object for the security-config-ocsp-enable call; it carries no fields and is tied to its
 * request type through the generic parameter.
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

@Api("security-config-ocsp-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_SECURITY_CONFIG_ALL_CANNOT_COEXIST")
public class SecurityConfigOcspEnableResponse implements APIResponse<SecurityConfigOcspEnableRequest>, Serializable {
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigOcspEnableResponse)) {
			return false;
		}
		
		// Nothing to compare, so every instance of this type, subclasses included, counts as
		// equal.
		return true;
		
	}

	@Override
	public int hashCode() {
		// No values appended, so every instance gets the same hash, as equals requires.
		return new HashCodeBuilder()
		.toHashCode();
	}
}
