/*
 * Represents the result of system-hypervisor-uplink-mapping-modify, which carries no data fields;
 * its type parameter pairs it with SystemHypervisorUplinkMappingModifyRequest.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies an uplink mapping. Associates a local interface on a hypervisor with a list of corresponding uplink devices. </p>
 */
@Api("system-hypervisor-uplink-mapping-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorUplinkMappingModifyResponse implements APIResponse<SystemHypervisorUplinkMappingModifyRequest>, Serializable{

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only null and objects of other types are unequal; any two instances of this class are
        // equal because there is no state to compare.
        if (!(obj instanceof SystemHypervisorUplinkMappingModifyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so all instances share one hash value, matching equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
