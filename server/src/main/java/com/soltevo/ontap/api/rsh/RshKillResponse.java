package com.soltevo.ontap.api.rsh;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API terminates an rsh session indicated by the session number provided.
 */
@Api("rsh-kill")
@Family({"ontap-c"})
@Status(StatusEnum.PUBLIC)
@Errno({"ERSHKILLERROR", "ERSHSESSIONERROR"})
public class RshKillResponse implements APIResponse<RshKillRequest>, Serializable {

    // The version is fixed at 1. Changing it breaks deserialization of earlier serialized
    // responses.
    private static final long serialVersionUID = 1L;
    
    //
    // --- constructors ---
    //
    public RshKillResponse() {
    }
    /**
     * Compare for equality
     * @param o the object to compare with
     * @return true if I am equal to the supplied object
     */
    @Override()
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // The type has no fields, so any two instances are equal, including subclass instances.
        if(!(o instanceof RshKillResponse)) {
            return false;
        }
        // no fields to compare
        return true;
    }

    /**
     * Calculate my hashcode. 
     * 
     * @return my hashcode
     */
    @Override()
    public int hashCode()
    {
        // Nothing is appended, so every instance hashes to 17. This is consistent with all
        // instances being equal.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }

}
