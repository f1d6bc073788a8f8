/*
 * Represents the result of system-node-power-off, which carries no fields; the APIResponse type
 * argument pairs it with SystemNodePowerOffRequest.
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

@Api("system-node-power-off")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerOffResponse implements APIResponse<SystemNodePowerOffRequest>,Serializable {
    private static final long serialVersionUID=1L;

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        // Every instance of this class or a subclass is equal since none holds state; null fails
        // instanceof.
        if(!(obj instanceof SystemNodePowerOffResponse)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty builder returns one constant for all instances, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
