/*
 * Stands for the empty result of system-status-hypervisor-modify and holds no fields. Every
 * instance equals every other instance of this class, and that agrees with a hash code that never
 * varies.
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
 * Response of system-status-hypervisor-modify; carries no data.
 */
@Api("system-status-hypervisor-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDACCESS")
public class SystemStatusHypervisorModifyResponse implements APIResponse<SystemStatusHypervisorModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails the instanceof test, so equals(null) is false.
        return obj instanceof SystemStatusHypervisorModifyResponse;
    }

    /**
     * An empty HashCodeBuilder returns its starting seed, 17, for every instance. This keeps
     * hashing consistent with equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
