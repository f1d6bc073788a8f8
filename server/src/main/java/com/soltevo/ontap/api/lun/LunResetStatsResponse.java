/*
 * Empty response for lun-reset-stats, tied through APIResponse to LunResetStatsRequest. It defines
 * no output fields, so all its instances are interchangeable for equality and hashing.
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

/**
 * Zeros the performance statistics counters for a LUN.
 */
@Api("lun-reset-stats")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })
public class LunResetStatsResponse implements APIResponse<LunResetStatsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any LunResetStatsResponse, or any subclass instance, equals this one, because there is
        // no state to compare.
        return (obj instanceof LunResetStatsResponse);
    }

    @Override
    public int hashCode() {
        // Returns the constant 17 for every instance, which matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
