/*
 * Represents the result of system-node-power-on, which carries no fields; the APIResponse type
 * argument pairs it with SystemNodePowerOnRequest.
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

@Api("system-node-power-on")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodePowerOnResponse implements APIResponse<SystemNodePowerOnRequest>,Serializable {
    private static final long serialVersionUID=1L;

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        // All instances of this class or a subclass are equal because there is no state; null
        // fails instanceof.
        if(!(obj instanceof SystemNodePowerOnResponse)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // With nothing appended, every instance hashes to the same constant, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
