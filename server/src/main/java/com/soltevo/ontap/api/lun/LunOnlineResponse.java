/*
 * Empty response body for the lun-online call. The annotations carry the API name, the families it
 * applies to, its public status and the error codes it may report. The class holds no fields, so
 * every instance carries the same content.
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

@Api("lun-online")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFLI_CREATE_RESYNC_PENDING", "EFLI_VERIFY_LUN_ONLINE_FAIL", "EINVALIDINPUTERROR", "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_HAS_NO_SERIAL_NO", "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN",
        "EVDISK_ERROR_PARTNER_NOT_REACHABLE", "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVDISK_ERROR_VOLUME_TRANSITIONING", "EVOLUMEBUSY", "E_SAN_NOT_READY" })
public class LunOnlineResponse implements APIResponse<LunOnlineRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        // With no fields to compare, any LunOnlineResponse, subclasses included, equals any other.
        // Null and other types fail the instanceof test.
        return obj instanceof LunOnlineResponse;
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // An empty builder yields the same constant for every instance, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
