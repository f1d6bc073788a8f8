/*
 * Represents the reply of a lun-move call, which has no output fields, only the API name,
 * families, status and error codes declared in its annotations.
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
 * POJO for {@code <lun-move>} API response.
 */
@Api("lun-move")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EISDIR", "EOFFLINE", "EONTAPI_EEXIST", "EONTAPI_EROFS",
        "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NOT_IN_SAME_VOLUME", "EVDISK_ERROR_NOT_QTREE_ROOT",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_EXISTS",
        "EVOLUMEBUSY" })
public class LunMoveResponse implements APIResponse<LunMoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunMoveResponse)) {
            return false;
        }

        // With no fields to compare, every LunMoveResponse, including any subclass instance, is
        // equal to every other.
        return true;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its starting value, 17 for the default
        // constructor, so every instance hashes to the same constant, which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
