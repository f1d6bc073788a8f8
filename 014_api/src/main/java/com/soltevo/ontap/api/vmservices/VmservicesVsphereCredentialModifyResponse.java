/*
 * Empty reply for the vmservices-vsphere-credential-modify call, paired by its generic parameter
 * with VmservicesVsphereCredentialModifyRequest. It holds no data, so all instances are equal and
 * hash alike.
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
 * Modifies the stored credentials to connect to the vSphere server.
 *
 */

@Api("vmservices-vsphere-credential-modify")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"
})
public class VmservicesVsphereCredentialModifyResponse
        implements APIResponse<VmservicesVsphereCredentialModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null or a different type returns false; any instance of this type is equal since there
        // are no fields.
        if (!(obj instanceof VmservicesVsphereCredentialModifyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the builder's fixed starting value, as nothing is appended.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
