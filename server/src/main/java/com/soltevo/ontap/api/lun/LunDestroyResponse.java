/*
 * Carries no output fields and only ties the lun-destroy call's metadata to LunDestroyRequest. Any
 * two instances are equal, and all of them share one hash code.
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

@Api("lun-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EONTAPI_ENOENT","EONTAPI_EROFS","EVDISK_ERROR_LUN_IN_SYNC_DR_CG","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VDISK_EXPORTED","EVDISK_ERROR_VOLUME_TRANSITIONING","EVOLUMEBUSY","E_SAN_NOT_READY"})
public class LunDestroyResponse implements APIResponse<LunDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any LunDestroyResponse equals any other, while null or another
    // type does not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof LunDestroyResponse;
    }

    // No values are appended, so HashCodeBuilder returns its fixed starting value for every
    // instance, which matches equals treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
