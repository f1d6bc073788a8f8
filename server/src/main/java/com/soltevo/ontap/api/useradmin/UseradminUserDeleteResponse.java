/*
 * Empty response for useradmin-user-delete. It has no output fields and only closes the
 * request-response pair through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-delete")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR") 
public class UseradminUserDeleteResponse implements APIResponse<UseradminUserDeleteRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;


    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserDeleteResponse)) { return false; }
        // With no state, every instance equals any other. The constant hash below matches this.
        return true;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder's start value of 17, unchanged.
        return new HashCodeBuilder().toHashCode();    
    }

}
