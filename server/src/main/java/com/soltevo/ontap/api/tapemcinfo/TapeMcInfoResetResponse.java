/*
 * Serves as the empty reply of tape-mc-info-reset, typed back to TapeMcInfoResetRequest and
 * carrying the same @Api name, family, status and error codes.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("tape-mc-info-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoResetResponse implements APIResponse<TapeMcInfoResetRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoResetResponse)) {
            return false;
        }
        // Returns true for any instance of this class, since there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 17 for every instance because nothing is appended, which keeps it consistent with
        // equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
