/*
 * Represents the result of security-certificate-delete, which has no output fields, so any two
 * instances are interchangeable.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * Deletes the specified certificate.
 */

@Api("security-certificate-delete")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateDeleteResponse implements APIResponse<SecurityCertificateDeleteRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
        {
            return true;
        }
        // With no state to compare, any instance of this class or a subclass counts as equal.
        return obj instanceof SecurityCertificateDeleteResponse;
	}

	@Override
	public int hashCode()
	{
        // Nothing is appended, so the builder returns its starting value, 17 with the default
        // constructor, giving every instance the same hash as equals needs.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            			.toHashCode();
	}
}
