/*
 * Request with no fields for the vmservices-vsphere-credential-check call, tied through its
 * generic parameter to VmservicesVsphereCredentialCheckResponse as its reply type. Because it
 * carries no state, every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Checks the validity of the saved vSphere credentials.
 *
 */

@Api("vmservices-vsphere-credential-check")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAPIAUTHENTICATION", "EHOSTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ECONNREFUSED",
        "EOPNOTSUPPORTED"
})
public class VmservicesVsphereCredentialCheckRequest implements APIRequest<VmservicesVsphereCredentialCheckResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false; any other instance, a
        // subclass included, counts as equal since there is nothing to compare.
        if (!(obj instanceof VmservicesVsphereCredentialCheckRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder yields its fixed starting value, which keeps hashCode
        // consistent with equals treating all instances alike.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
