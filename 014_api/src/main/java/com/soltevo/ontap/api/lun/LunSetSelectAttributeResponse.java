/*
 * Empty reply for lun-set-select-attribute, paired with LunSetSelectAttributeRequest through the
 * type parameter of APIResponse. It has no fields, so it defines equality by type alone.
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
 * Sets select value of the lun.
 *
 *
 */
@Api("lun-set-select-attribute")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE",
        "EVDISK_ERROR_VOLUME_UNPROCESSED",
        "EVOLUMEBUSY"})
public class LunSetSelectAttributeResponse implements APIResponse<LunSetSelectAttributeRequest>, Serializable {

    // Set explicitly so that serialization does not rely on a computed version id, which would
    // shift with unrelated changes to the class.
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        return obj instanceof LunSetSelectAttributeResponse;
    }
    // Always returns 17, the builder's seed, because nothing is appended; equal objects therefore
    // share a hash code, as equals requires.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
