/*
 * Empty reply of the net-options-hypervisor-uplink-monitoring-modify call, tied to its request
 * type through the generic parameter; it holds no fields, so every instance equals every other
 * one.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Enable or disable hypervisor uplink monitoring.
 *
 */
@Api("net-options-hypervisor-uplink-monitoring-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetOptionsHypervisorUplinkMonitoringModifyResponse implements APIResponse<NetOptionsHypervisorUplinkMonitoringModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state, any two instances are equal; the instanceof test still returns false for
        // null and for other types.
        return obj instanceof NetOptionsHypervisorUplinkMonitoringModifyResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting value 17 for every instance,
        // which keeps equal objects at equal hashes.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
