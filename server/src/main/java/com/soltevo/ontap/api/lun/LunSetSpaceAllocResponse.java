/*
 * Empty result type for the lun-set-space-alloc call, declared only for ontap-vserver and linked
 * to LunSetSpaceAllocRequest. It holds no fields, so every instance equals every other.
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

@Api(
    value="lun-set-space-alloc"
)
@Family(
    value="ontap-vserver"
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    value="E_SAN_NOT_READY"
)
public class LunSetSpaceAllocResponse  implements APIResponse<LunSetSpaceAllocRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetSpaceAllocResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Type alone decides equality; a null argument fails instanceof and gives false.
        return obj instanceof LunSetSpaceAllocResponse;
    }


    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
