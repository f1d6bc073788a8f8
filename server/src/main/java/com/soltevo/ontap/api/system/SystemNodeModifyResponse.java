/*
 * Represents the result of system-node-modify, which carries no fields; the APIResponse type
 * argument pairs it with SystemNodeModifyRequest.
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

@Api("system-node-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeModifyResponse implements APIResponse<SystemNodeModifyRequest>,Serializable {
    private static final long serialVersionUID=1L;

    @Override
    public boolean equals(Object obj) {
        if(obj==this) return true;
        // With no fields to compare, any instance of this class or a subclass is equal; null fails
        // the instanceof test.
        if(!(obj instanceof SystemNodeModifyResponse)) return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty builder gives every instance the same constant, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
