/*
 * Holds no fields: it stands for a finished cifs-privilege-remove-privilege call. Its annotations
 * record the API name, the ontap-vserver family and the two error codes the call declares.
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
 * This response class represents ONTAPI's cifs-privilege-remove-privilege API.
 */

@Api("cifs-privilege-remove-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND",})
public class CifsPrivilegeRemovePrivilegeResponse 
    implements APIResponse<CifsPrivilegeRemovePrivilegeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public CifsPrivilegeRemovePrivilegeResponse(){}

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsPrivilegeRemovePrivilegeResponse)) {
            return false;
        }

        // Reached for any instance of this class or of a subclass, since there are no fields to
        // compare.
        return true;
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // No fields are appended, so the default builder's starting value of 17 is returned for
        // every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
