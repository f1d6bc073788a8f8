/*
 * Empty reply type for the reallocate-quiesce call, tied to ReallocateQuiesceRequest through its
 * APIResponse type parameter. The annotations give the API name, families and error codes it goes
 * with. It holds no data, so equality depends only on type.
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
 * Quiesce a reallocation scan.
 */
@Api("reallocate-quiesce")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL","EREALLOCATE_BADPATH","EREALLOCATE_NOMEM","EREALLOCATE_NOSCAN"})
public class ReallocateQuiesceResponse implements APIResponse<ReallocateQuiesceRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) { 
            return true; 
        }
        if(!(obj instanceof ReallocateQuiesceResponse)) { 
            return false; 
        }
        // With no fields to compare, any two instances are equal, including instances of
        // subclasses; null already failed the instanceof test above.
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
