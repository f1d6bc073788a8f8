/*
 * Empty response paired with SystemHypervisorHostConfigModifyRequest; with no fields, any two
 * instances compare equal and share one hash code.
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
 * Modifies a hypervisor host config.
 */
@Api("system-hypervisor-host-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemHypervisorHostConfigModifyResponse implements APIResponse<SystemHypervisorHostConfigModifyRequest>, Serializable {
	// Fixed at 1; changing it breaks deserialization of instances written under the old value.
	private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SystemHypervisorHostConfigModifyResponse)) return false;
        // No state to compare, so passing the instanceof check is enough.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder yields its initial seed, the same for every instance.
        return new HashCodeBuilder()
                        .toHashCode();
    }
}
