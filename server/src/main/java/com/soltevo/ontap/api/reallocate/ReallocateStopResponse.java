/*
 * Empty reply type for the reallocate-stop call, paired with ReallocateStopRequest by its
 * APIResponse type parameter, with annotations naming the API, families and error codes. Holding
 * no data, it treats every instance of its type as equal and hashes each to the same constant.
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
 * Stop the reallocation operation either for the path or the volume.
 */
@Api("reallocate-stop")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_BADVOL","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN"})
public class ReallocateStopResponse implements APIResponse<ReallocateStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateStopResponse)) { 
            return false; 
        }
        // No fields exist to compare, so passing the instanceof check, which null never does, is
        // enough for equality.
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
