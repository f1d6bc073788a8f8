/*
 * Carries no data: it only stands for a finished cifs-privilege-add-privilege call. Its
 * annotations give the API name, the ontap-vserver family and the two error codes the call can
 * report.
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
 * This response class represents ONTAPI's cifs-privilege-add-privilege API.
 */

@Api("cifs-privilege-add-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND",})
public class CifsPrivilegeAddPrivilegeResponse 
    implements APIResponse<CifsPrivilegeAddPrivilegeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public CifsPrivilegeAddPrivilegeResponse(){}

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsPrivilegeAddPrivilegeResponse)) {
            return false;
        }

        // With no fields to compare, any two instances of this class, or of a subclass, are equal.
        return true;
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // An empty HashCodeBuilder returns its starting value, 17 with the default constructor, so
        // every instance hashes alike, matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
