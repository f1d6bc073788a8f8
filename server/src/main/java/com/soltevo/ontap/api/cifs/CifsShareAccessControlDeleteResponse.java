/*
 * Stands for the result of the delete call, which has no output fields. It is typed against
 * CifsShareAccessControlDeleteRequest and repeats that call's API name, family, status and error
 * codes.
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

@Api("cifs-share-access-control-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsShareAccessControlDeleteResponse implements APIResponse<CifsShareAccessControlDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two instances of this type are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShareAccessControlDeleteResponse)) {
            return false;
        }
        return true;
    }

    // Appends nothing, so every instance returns the builder's initial constant. This agrees with
    // equals treating all instances as the same.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
