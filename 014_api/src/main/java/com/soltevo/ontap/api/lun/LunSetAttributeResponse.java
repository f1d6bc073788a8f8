/*
 * Represents the reply to LunSetAttributeRequest and holds no fields, so every instance is
 * interchangeable with every other. Its equals treats any LunSetAttributeResponse as equal, and
 * hashCode returns one constant for all instances, which keeps the two methods consistent.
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
 * Set the generic attribute on the lun
 *
 *
 */
@Api("lun-set-attribute")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EONTAPI_EPERM",
        "EVDISK_ERROR_ATTR_TOO_BIG",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetAttributeResponse implements APIResponse<LunSetAttributeRequest>, Serializable {

    // Kept at 1 so that serialized instances stay readable as long as the class's fields do not
    // change incompatibly.
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetAttributeResponse;
    }
    // Nothing is appended, so the builder returns its starting value of 17 for every instance.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
