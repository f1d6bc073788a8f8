/*
 * Empty reply type for the reallocate-start call, matched to ReallocateStartRequest through its
 * APIResponse type parameter. Its annotations name the API, families and error codes. It carries
 * no fields, so all instances are equal and share a single hash value.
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
 * Start reallocation of a measured file or LUN, a volume or an aggregate.
 */
@Api("reallocate-start")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_BADVOL","EREALLOCATE_EXISTS","EREALLOCATE_NOMEM","EREALLOCATE_OFF","EREALLOCATE_READONLY","EVOLUMEBUSY"})
public class ReallocateStartResponse implements APIResponse<ReallocateStartRequest>, Serializable {

    // Set explicitly so the serialization id stays 1 instead of one the JVM would compute from the
    // class shape.
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateStartResponse)) { 
            return false; 
        }
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Nothing is appended, so this always returns the builder's initial value of 17, which
        // matches equals treating all instances as the same.
        return builder.toHashCode();
    }

}
