/*
 * Reply type for lun-set-serial-number, paired with LunSetSerialNumberRequest. It carries no
 * fields, so any two instances are interchangeable. The class holds no result data; its possible
 * error names appear in its @Errno annotation.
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
 * Change the serial number of the specified lun.
 *
 *
 */
@Api("lun-set-serial-number")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_DUPLICATE_SERIAL_NO",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VDISK_NOT_DISABLED",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetSerialNumberResponse implements APIResponse<LunSetSerialNumberRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Equal to any LunSetSerialNumberResponse, subclasses included, because there is no state to
    // compare.
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetSerialNumberResponse;
    }
    // Returns 17 for every instance, which is the value of a builder with nothing appended.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
