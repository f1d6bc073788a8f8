/*
 * Empty reply to a destroy call. It has no fields, so every instance equals every other and all
 * share one hash code.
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

@Api("system-hypervisor-snmpv3-config-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemHypervisorSnmpv3ConfigDestroyResponse implements APIResponse<SystemHypervisorSnmpv3ConfigDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof SystemHypervisorSnmpv3ConfigDestroyResponse;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its initial value 17. This matches
        // equals, which treats any two instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
