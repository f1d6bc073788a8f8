/*
 * Empty result type for the lun-set-attribute call, linked through APIResponse to
 * LunSetAttributeRequest; its annotations give the call name, the families, the public status and
 * the error codes the call can report. It holds no fields, so every instance equals every other
 * and all instances share one hash code.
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
    value="lun-set-attribute"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINVALIDINPUTERROR","EONTAPI_EPERM","EONTAPI_EROFS","EVDISK_ERROR_ATTR_TOO_BIG","EVDISK_ERROR_LUN_IS_BUSY","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY"}
)
public class LunSetAttributeResponse  implements APIResponse<LunSetAttributeRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetAttributeResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // No state to compare, so any other instance of this class counts as equal; null fails
        // instanceof and gives false.
        return obj instanceof LunSetAttributeResponse;
    }


    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
