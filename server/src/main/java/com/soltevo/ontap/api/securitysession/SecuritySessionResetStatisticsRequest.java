/*
 * Holds no input fields, so instances differ only by identity, which equals and hashCode ignore;
 * the type parameter ties this request to its reset-statistics response class.
 */
package com.soltevo.ontap.api.securitysession;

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
 * Request of "security-session-reset-statistics".
 */
@Api("security-session-reset-statistics")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionResetStatisticsRequest implements APIRequest<SecuritySessionResetStatisticsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecuritySessionResetStatisticsRequest)) {
			return false;
		}
		// Nothing is appended to the builder, so any two instances, including a subclass instance,
		// compare equal.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// With no values appended the builder returns its starting constant, 17, so every instance
		// hashes the same and stays consistent with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
