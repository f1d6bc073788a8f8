/*
 * Field-less request for the "security-certificate-remove-precluster-cert" call, paired with the
 * matching response class through its type parameter; since it carries no state, every instance is
 * equal to every other and shares one hash code.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes the pre-cluster certificate.
 */

@Api("security-certificate-remove-precluster-cert")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateRemovePreclusterCertRequest implements APIRequest<SecurityCertificateRemovePreclusterCertResponse>, Serializable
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
        // A null argument fails the instanceof test, so equals(null) returns false.
        if (!(object instanceof SecurityCertificateRemovePreclusterCertRequest)) {
            return false;
        }
        // There are no fields to compare, so any instance of this type or a subclass counts as
        // equal.
        return true;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public int hashCode()
    {
        // An empty builder gives the same value for every instance, which keeps the hash code
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
