/*
 * Empty response of the "security-certificate-remove-precluster-cert" call, paired with the
 * request class through its type parameter; it declares no output fields, so all instances compare
 * equal and hash alike.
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

@Api("security-certificate-remove-precluster-cert")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateRemovePreclusterCertResponse implements APIResponse<SecurityCertificateRemovePreclusterCertRequest>, Serializable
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
        // Null and objects of other types fail this test and compare unequal.
        if (!(object instanceof SecurityCertificateRemovePreclusterCertResponse)) {
            return false;
        }
        // With no fields, any instance of this class or a subclass is equal.
        return true;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public int hashCode()
    {
        // Every instance gets the same hash, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
