/*
 * Holds no fields: it stands for a finished cifs-privilege-reset-privilege call. Its annotations
 * give the API name, the ontap-vserver family and the EINTERNALERROR and EOBJECTNOTFOUND codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This response class represents ONTAPI's cifs-privilege-reset-privilege API.
 */

@Api("cifs-privilege-reset-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND",})
public class CifsPrivilegeResetPrivilegeResponse 
    implements APIResponse<CifsPrivilegeResetPrivilegeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public CifsPrivilegeResetPrivilegeResponse(){}

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsPrivilegeResetPrivilegeResponse)) {
            return false;
        }

        // Every instance of this class or of a subclass equals every other, since nothing is
        // stored.
        return true;
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // Returns the builder's starting value, 17 by default, for each instance, which fits
        // equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
