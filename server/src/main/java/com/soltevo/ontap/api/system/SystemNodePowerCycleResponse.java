/*
 * Represents the result of system-node-power-cycle, which carries no fields; the APIResponse type
 * argument pairs it with SystemNodePowerCycleRequest.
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

@Api("system-node-power-cycle")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerCycleResponse implements APIResponse<SystemNodePowerCycleRequest>,Serializable {
    private static final long serialVersionUID=1L;

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        // Any instance of this class or a subclass is equal because there is nothing to compare;
        // null fails instanceof.
        if(!(obj instanceof SystemNodePowerCycleResponse)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // No fields are appended, so every instance returns the same constant, as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
