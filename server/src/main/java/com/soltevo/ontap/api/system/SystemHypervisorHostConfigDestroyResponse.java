/*
 * Empty response paired with SystemHypervisorHostConfigDestroyRequest; it has no fields, so any
 * two instances are equal and share one hash code.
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
 * Destroys a hypervisor host config.
 */
@Api("system-hypervisor-host-config-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemHypervisorHostConfigDestroyResponse implements APIResponse<SystemHypervisorHostConfigDestroyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigDestroyResponse)) return false;
        // With no state to compare, passing the instanceof check is enough to return true.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its initial seed, so every instance hashes to the same
        // value.
        return new HashCodeBuilder()
                        .toHashCode();
    }
}
