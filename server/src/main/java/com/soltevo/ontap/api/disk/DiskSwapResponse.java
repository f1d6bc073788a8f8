/*
 * Reply type for disk-swap, paired with DiskSwapRequest; it has no output fields, so annotations
 * naming the call, families and errors are its whole content.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-swap")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EOPNOTSUPPORTED"})
public class DiskSwapResponse implements APIResponse<DiskSwapRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;






    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two instances compare equal because there is no state; instanceof rules out null.
        return obj instanceof DiskSwapResponse;
    }

    @Override
    public int hashCode() {
        // The constant hash from an empty builder agrees with equals treating all instances alike.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
