/*
 * Empty result type for the lun-set-device-id call, linked through APIResponse to
 * LunSetDeviceIdRequest and carrying the same family, status and error-code annotations. It has no
 * fields, so all instances are equal and hash alike.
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
    value="lun-set-device-id"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINVALIDINPUTERROR","EVDISK_ERROR_INVALID_DEVICE_ID","EVDISK_ERROR_LUN_IS_BUSY","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VDISK_NOT_DISABLED","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY","E_SAN_NOT_READY","VDISK_ERROR_NO_SUCH_VDISK"}
)
public class LunSetDeviceIdResponse  implements APIResponse<LunSetDeviceIdRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetDeviceIdResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // Any instance of this class matches, since there is nothing to compare; null gives false.
        return obj instanceof LunSetDeviceIdResponse;
    }


    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its start value, 17, so every instance has the same
        // hash, which agrees with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
