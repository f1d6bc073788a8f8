/*
 * Empty reply type for the reallocate-set-schedule call, linked to ReallocateSetScheduleRequest
 * through its APIResponse type parameter, with annotations listing the API, families and error
 * codes. With no state to compare, equals accepts any instance of the type and hashCode returns
 * one constant.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set the reallocation schedule for a volume or path.
 */
@Api("reallocate-set-schedule")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_BADSCHED","EREALLOCATE_BADVOL","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN","EREALLOCATE_OFF"})
public class ReallocateSetScheduleResponse implements APIResponse<ReallocateSetScheduleRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateSetScheduleResponse)) { 
            return false; 
        }
        // Reached for any non-null instance of this type or a subclass, since there are no fields
        // to tell them apart.
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
