/*
 * Empty reply for security-certificate-create, typed to its request; with no state, any two
 * instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateCreateResponse implements APIResponse<SecurityCertificateCreateRequest>, Serializable {
	
	
	private static final long serialVersionUID = 1L;

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		// With no fields to compare, any instance of this class counts as equal.
		return obj instanceof SecurityCertificateCreateResponse;
	}
	
	@Override
	public int hashCode(){
		// With nothing appended, the builder returns its starting value, so every instance hashes
		// the same, matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
