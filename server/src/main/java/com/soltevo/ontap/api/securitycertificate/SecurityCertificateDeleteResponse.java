/*
 * The empty result of "security-certificate-delete", tied to SecurityCertificateDeleteRequest by
 * its type parameter and repeating its API annotations. With no fields, equality comes down to
 * type and all instances share one hash.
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

@Api("security-certificate-delete")
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CERTIFICATE_CANNOT_DELETE_DEFAULT"})
public class SecurityCertificateDeleteResponse implements APIResponse<SecurityCertificateDeleteRequest>, Serializable {


    private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateDeleteResponse)) {
	        return false;
	    }
	    // Once obj passes instanceof, there is nothing left to compare, so every instance equals
	    // every other one. A null argument fails the instanceof check.
	    return true;
	}

	@Override
	public int hashCode() {
		// No values are appended, so every instance gets the builder's initial constant. This
		// matches equals, which treats all instances as equal.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
