/*
 * Request for the security-certificate-truststore-load call; it carries no fields, so every
 * instance is equal and they all hash to one value.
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
 * The call name, family, status and error codes match the load response, which the generic
 * parameter names as the reply type.
 */
@Api("security-certificate-truststore-load")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateTruststoreLoadRequest implements APIRequest<SecurityCertificateTruststoreLoadResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null or foreign object returns false here; any other instance of this class is equal,
        // since no fields exist to compare.
        if (!(obj instanceof SecurityCertificateTruststoreLoadRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so the builder's starting value is returned for every instance,
        // consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
