/*
 * Empty reply to the security-certificate-truststore-clear call; because it has no fields,
 * equality depends only on the type, and the hash code is one constant for all instances.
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

/**
 * This annotation set repeats the request's, and the generic parameter links back to that request
 * type.
 */
@Api("security-certificate-truststore-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateTruststoreClearResponse implements APIResponse<SecurityCertificateTruststoreClearRequest>, Serializable {
    
    // Keeps the serialized form stable for Serializable, though the class itself holds no state.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument also ends here, because instanceof is false for null.
        if (!(obj instanceof SecurityCertificateTruststoreClearResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no fields appended, toHashCode returns the same starting value for every instance.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}
