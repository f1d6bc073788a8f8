/*
 * The empty result of "security-certificate-create", tied to SecurityCertificateCreateRequest by
 * its type parameter and carrying the same API annotations. It has no fields, so equality depends
 * only on type and every instance hashes alike.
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
@Family(value = { "ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SecurityCertificateCreateResponse implements APIResponse<SecurityCertificateCreateRequest>, Serializable {


    private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
	        return true;
	    }
	    if (!(obj instanceof SecurityCertificateCreateResponse)) {
	        return false;
	    }
	    // With no state to compare, any object that passes the instanceof check counts as equal. A
	    // null argument fails that check.
	    return true;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so toHashCode returns the builder's starting constant for every
		// instance. This keeps it consistent with equals.
		return new HashCodeBuilder()
		.toHashCode();
	}

}
