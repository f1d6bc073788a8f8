/*
 * Represents the result of system-hypervisor-snmpv3-config-modify, which holds no data fields; its
 * type parameter pairs it with SystemHypervisorSnmpv3ConfigModifyRequest.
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
 * Modifies a hypervisor's SNMPv3 agent. </p>
 */
@Api("system-hypervisor-snmpv3-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
})
public class SystemHypervisorSnmpv3ConfigModifyResponse implements APIResponse<SystemHypervisorSnmpv3ConfigModifyRequest>, Serializable{

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemHypervisorSnmpv3ConfigModifyResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this type are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's starting value, which
        // agrees with equals treating all instances as equal.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
