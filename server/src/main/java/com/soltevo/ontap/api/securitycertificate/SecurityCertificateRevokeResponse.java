/*
 * Empty response of the "security-certificate-revoke" call, paired with its request class through
 * the type parameter; with no output fields, equality reduces to a type check and the hash code is
 * one shared value.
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

@Api("security-certificate-revoke")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SecurityCertificateRevokeResponse implements APIResponse<SecurityCertificateRevokeRequest>, Serializable
{
    /**
     * Version identifier for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object object)
    {
        if (object == this) {
            return true;
        }
        // The type check is the whole comparison; null fails it, so equals(null) is false.
        if (!(object instanceof SecurityCertificateRevokeResponse)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // No fields are appended, so every instance hashes alike and equal objects keep equal
        // hashes.
        return new HashCodeBuilder().toHashCode();
    }
}
