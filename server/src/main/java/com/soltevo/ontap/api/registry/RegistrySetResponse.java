package com.soltevo.ontap.api.registry;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the registry value.
 */
@Api("registry-set")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_ENOREG"})
public class RegistrySetResponse implements APIResponse<RegistrySetRequest>, Serializable {

    // The version is fixed at 1. Changing it breaks deserialization of instances stored under the
    // old value.
    private static final long serialVersionUID = 1L;
    
    //
    // --- constructors ---
    //
    public RegistrySetResponse() {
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
        // The type has no fields, so any two instances are equal. A subclass instance also passes
        // the instanceof test.
        if(!(o instanceof RegistrySetResponse)) {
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
        // Nothing is appended, so every instance hashes to HashCodeBuilder's initial 17. This
        // matches equals treating all instances as equal.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }

}
