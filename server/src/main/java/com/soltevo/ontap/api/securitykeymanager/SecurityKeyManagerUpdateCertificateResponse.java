/*
 * Response type for the certificate-update call; it carries no fields, so any two instances
 * compare equal and share one hash code.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper for the ONTAP API <b><code>security-key-manager-update-certificate</code></b>.<br>
 * <br>
 * <b>Response Elements</b>:<br>
 * Response for the API call to update the certificate.<br>
 */
@Api("security-key-manager-update-certificate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityKeyManagerUpdateCertificateResponse implements
		APIResponse<SecurityKeyManagerUpdateCertificateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// The instanceof test also returns false for null.
		if (!(obj instanceof SecurityKeyManagerUpdateCertificateResponse)) {
			return false;
		}

		// With no fields to compare, any instance of this type, subclasses included, is equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's same starting hash, which
		// stays consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
