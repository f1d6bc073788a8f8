/*
 * Empty result type for the security-certificate-revoke call, bound to
 * SecurityCertificateRevokeRequest. With no fields, any two instances of this type are equal.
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
@Family({"ontap-cluster","ontap-vserver"})
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityCertificateRevokeResponse implements APIResponse<SecurityCertificateRevokeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateRevokeResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its seed, 17, for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
