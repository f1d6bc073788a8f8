/*
 * Represents the security-config-modify reply, which has no fields; its annotations match the
 * request's, and its type parameter points back to SecurityConfigModifyRequest.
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

/**
 * Converted from security-config-modify response.
 */
@Api("security-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class SecurityConfigModifyResponse implements APIResponse<SecurityConfigModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, any two instances are equal, while null and other types fail the
		// instanceof test.
		return (obj instanceof SecurityConfigModifyResponse);
	}

	// An empty HashCodeBuilder returns its seed, so every instance shares one hash, consistent
	// with equals.
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.toHashCode();
		// @formatter:on
	}
}
