/*
 * Empty response for the lun-id-swap call: it holds no output fields, and its annotations match
 * those of LunIdSwapRequest, which names this class as its response type.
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

@Api(value = "lun-id-swap")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVOLUMEBUSY" })
public class LunIdSwapResponse implements APIResponse<LunIdSwapRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state, any two LunIdSwapResponse instances are equal once the type check passes.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunIdSwapResponse))
            return false;
        return true;
    }

    // Nothing is appended, so this always returns the builder's starting value of 17, which keeps
    // it consistent with the equals above.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
