/*
 * Empty result type for the lun-set-select-attribute call, linked to LunSetSelectAttributeRequest,
 * with the same families, status and error codes as the request. It holds no state, so every
 * instance equals every other.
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
    value="lun-set-select-attribute"
)
@Family(
    {"ontap-c","ontap-vserver","vfiler"}
)
@Status(
    value=StatusEnum.PUBLIC
)
@Errno(
    {"EINTERNALERROR","EINVALIDINPUTERROR","EONTAPI_EROFS","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VOLUME_UNPROCESSED","EVOLUMEBUSY","E_SAN_NOT_READY"}
)
public class LunSetSelectAttributeResponse  implements APIResponse<LunSetSelectAttributeRequest>,Serializable {

    private static final long serialVersionUID=1L;


    public LunSetSelectAttributeResponse() {}


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // No fields, so matching type alone decides equality; a null argument fails instanceof.
        return obj instanceof LunSetSelectAttributeResponse;
    }


    @Override
    public int hashCode() {
        // Constant hash, the empty builder's start value 17, consistent with every instance being
        // equal.
        return new HashCodeBuilder().toHashCode();
    }

}
