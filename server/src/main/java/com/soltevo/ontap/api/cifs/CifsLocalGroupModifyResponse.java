/*
 * Empty response for the modify call, bound to CifsLocalGroupModifyRequest by its APIResponse type
 * parameter. It has no fields, so all instances are alike.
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

@Api("cifs-local-group-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupModifyResponse implements APIResponse<CifsLocalGroupModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupModifyResponse)) {
            return false;
        }

        // After the type check nothing remains to compare, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 17, the empty builder's starting value, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
