/*
 * Result type for the "service-processor-asup-config-set" call, paired with its request through
 * the APIResponse type parameter. It declares no output fields, so every instance equals every
 * other and all share one hash code.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("service-processor-asup-config-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAsupConfigSetResponse implements APIResponse<ServiceProcessorAsupConfigSetRequest>,Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAsupConfigSetResponse)) {
            return false;
        }
        // With no fields to compare, any instance that passes the instanceof check counts as
        // equal, subclasses included.
        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its fixed starting value, which matches equals treating
        // all instances alike.
        return new HashCodeBuilder().toHashCode();
    }
}
