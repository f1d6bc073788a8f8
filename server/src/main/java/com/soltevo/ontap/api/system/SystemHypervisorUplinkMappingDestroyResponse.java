/*
 * Represents the result of system-hypervisor-uplink-mapping-destroy, which holds no data fields;
 * its type parameter ties it to SystemHypervisorUplinkMappingDestroyRequest.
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
 * Destroys an uplink mapping with the specified node and port identifying it. </p>
 */
@Api("system-hypervisor-uplink-mapping-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorUplinkMappingDestroyResponse implements APIResponse<SystemHypervisorUplinkMappingDestroyRequest>, Serializable{

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and other types; past this check every instance is equal to every other,
        // since there is no state to compare.
        if (!(obj instanceof SystemHypervisorUplinkMappingDestroyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the hash is the same constant for all instances, which keeps it
        // consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
