/*
 * Represents the empty reply to cifs-domain-server-discovery-mode-modify and is tied to its
 * request through the type parameter. It has no fields, so every instance is equal to every other
 * and all share one hash.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "cifs-domain-server-discovery-mode-modify")
@Family(value = { "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(
    value = {
            "EINTERNALERROR", "EOBJECTNOTFOUND",
            "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"
    }
)
public class CifsDomainServerDiscoveryModeModifyResponse
        implements
            APIResponse<CifsDomainServerDiscoveryModeModifyRequest>,
            Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainServerDiscoveryModeModifyResponse))
            return false;

        // With no fields to compare, any instance of this class or of a subclass counts as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its starting value, 17, so every instance hashes alike,
        // which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
