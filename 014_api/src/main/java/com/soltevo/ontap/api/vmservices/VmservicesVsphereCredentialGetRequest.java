/*
 * Request with no fields for the vmservices-vsphere-credential-get call, linked by its generic
 * parameter to VmservicesVsphereCredentialGetResponse. It carries no state, so all instances are
 * equal and share one hash code.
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
 * Retrieves the provisioned credentials used to connect to the vSphere server.
 *
 */

@Api("vmservices-vsphere-credential-get")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR", "EOPNOTSUPPORTED"
})
public class VmservicesVsphereCredentialGetRequest implements APIRequest<VmservicesVsphereCredentialGetResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and other types return false here; any remaining instance is equal because nothing
        // else is compared.
        if (!(obj instanceof VmservicesVsphereCredentialGetRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's fixed starting value, since no field is appended.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
