/*
 * Stands for the reply to lun-set-device-id, which carries no data; it is the response type that
 * LunSetDeviceIdRequest names in its APIRequest parameter. Any two instances are equal and share
 * one hash code.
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
 * Assign a device identifier to the exported LUN.
 *
 *
 */
@Api("lun-set-device-id")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EVDISK_ERROR_INVALID_DEVICE_ID",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VDISK_NOT_DISABLED",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY",
        "VDISK_ERROR_NO_SUCH_VDISK"})
public class LunSetDeviceIdResponse implements APIResponse<LunSetDeviceIdRequest>, Serializable {

    // Held constant so the serialized form does not depend on a version id computed from the
    // class.
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetDeviceIdResponse;
    }
    // No fields are appended, so the builder's seed of 17 is returned for every instance, which
    // matches the type-only equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
