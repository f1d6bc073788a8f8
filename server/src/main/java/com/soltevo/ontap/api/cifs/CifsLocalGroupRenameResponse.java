/*
 * Empty response for the rename call, bound to CifsLocalGroupRenameRequest by its APIResponse type
 * parameter. It carries no fields, so every instance is the same value.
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

@Api("cifs-local-group-rename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupRenameResponse implements APIResponse<CifsLocalGroupRenameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupRenameResponse)) {
            return false;
        }

        // With no fields to check after the type test, any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns 17 for every instance, which keeps the hash in step
        // with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
