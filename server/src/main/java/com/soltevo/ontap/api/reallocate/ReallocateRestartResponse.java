/*
 * Empty reply type for the reallocate-restart call, bound to ReallocateRestartRequest by its
 * APIResponse type parameter, with annotations naming the API, families and error codes. It has no
 * fields, so it compares equal to every instance of its type and gives one fixed hash.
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
 * Restart a reallocation scan.
 */
@Api("reallocate-restart")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN","EREALLOCATE_OFF"})
public class ReallocateRestartResponse implements APIResponse<ReallocateRestartRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateRestartResponse)) { 
            return false; 
        }
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // No values are appended, so every instance returns the builder's starting value of 17,
        // which keeps the hash consistent with equals.
        return builder.toHashCode();
    }

}
