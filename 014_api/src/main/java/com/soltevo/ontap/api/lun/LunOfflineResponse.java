/*
 * Represents the reply of a lun-offline call, which has no output fields; it only carries the
 * annotations naming the API and its declared error codes.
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
 * POJO for {@code <lun-offline>} API response.
 */
@Api("lun-offline")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_ENABLED", "EVOLUMEBUSY" })
public class LunOfflineResponse implements APIResponse<LunOfflineRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunOfflineResponse)) {
            return false;
        }

        // Once the instanceof check passes, any two instances are equal, since there is no state
        // in which they could differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the default builder always returns 17, keeping hashCode
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
