/*
 * Represents the reply of a lun-online call, which has no output fields, only annotations that
 * give the API name, families, status and the error codes it may report.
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
 * POJO for {@code <lun-online>} API response.
 */
@Api("lun-online")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_HAS_NO_SERIAL_NO",
        "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVOLUMEBUSY" })
public class LunOnlineResponse implements APIResponse<LunOnlineRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunOnlineResponse)) {
            return false;
        }

        // Reached only for a non-null LunOnlineResponse or subclass, since instanceof is false for
        // null; all such instances count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the default builder's starting value, 17, for every instance.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
