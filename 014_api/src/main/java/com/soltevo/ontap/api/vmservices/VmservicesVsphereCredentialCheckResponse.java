/*
 * Empty reply for the vmservices-vsphere-credential-check call, paired through its generic
 * parameter with VmservicesVsphereCredentialCheckRequest. It holds no data, so all instances are
 * equal and hash alike.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIResponse;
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
public class VmservicesVsphereCredentialCheckResponse
        implements APIResponse<VmservicesVsphereCredentialCheckRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test and returns false; any instance of this type
        // passes and is equal, as there are no fields.
        if (!(obj instanceof VmservicesVsphereCredentialCheckResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance returns the same fixed value, matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
