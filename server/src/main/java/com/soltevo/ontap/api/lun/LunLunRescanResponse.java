/*
 * Empty response of "lun-lun-rescan", bound to LunLunRescanRequest; with no fields, any two
 * instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-lun-rescan")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR", 
    "EOBJECTNOTFOUND"
})
public class LunLunRescanResponse
    implements APIResponse<LunLunRescanRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, the instanceof test alone decides equality, and null fails it.
        return (obj instanceof LunLunRescanResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same starting value for every instance, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
